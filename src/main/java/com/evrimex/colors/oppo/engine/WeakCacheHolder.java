/*
 * Groups three initially empty WeakHashMaps, whose entries drop once their keys are otherwise
 * unreachable.
 */
package com.evrimex.colors.oppo.engine;

import java.util.WeakHashMap;

public final class WeakCacheHolder {
    public final WeakHashMap entries;
    public final WeakHashMap observers;
    public final WeakHashMap tags;

    public WeakCacheHolder() {
        this.observers = new WeakHashMap();
        this.tags = new WeakHashMap();
        this.entries = new WeakHashMap();
    }
}
