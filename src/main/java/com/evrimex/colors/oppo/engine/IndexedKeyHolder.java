/*
 * Pairs a Lifecycle with an int index and exposes the lifecycle through RenderTargetProvider; no
 * method here uses the index.
 */
package com.evrimex.colors.oppo.engine;

public class IndexedKeyHolder implements RenderTargetProvider {
    public final Lifecycle lifecycle;
    public final int index;

    public IndexedKeyHolder(Lifecycle lifecycle, int index) {
        this.lifecycle = lifecycle;
        this.index = index;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
