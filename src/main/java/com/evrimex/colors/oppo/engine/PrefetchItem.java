/*
 * Collects prefetch requests for one item index against a shared PrefetchScheduler. Each addSource
 * call reads the scheduler's current nested scope and controller into a new Request and appends
 * it. As a result, sources keeps the added priorities in call order, duplicates included.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class PrefetchItem
implements Marker16 {
    public final PrefetchScheduler state;
    public final int index;
    public final ArrayList<Request> sources = new ArrayList<>();

    public PrefetchItem(PrefetchScheduler state, int index) {
        this.state = state;
        this.index = index;
    }

    public final void addSource(int priority) {
        PrefetchScheduler prefetchScheduler = this.state;
        NestedPrefetchRequest nestedPrefetchRequest = prefetchScheduler.nestedPrefetchScope;
        // If the scheduler has no nested scope at that moment, nothing is recorded and the
        // priority is dropped.
        if (nestedPrefetchRequest == null) {
            return;
        }
        Prefetcher prefetcher = prefetchScheduler.nestedPrefetchController;
        Request request = new Request(nestedPrefetchRequest, priority, prefetcher, null);
        this.sources.add(request);
    }
}
