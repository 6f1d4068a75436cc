/*
 * Adapts a render delegate, created from a density index source, to the stage interfaces. measure
 * and layout load the stage input and viewport into one reused holder and then pass that holder to
 * the delegate. Readiness, the index arrays and release come straight from the delegate.
 * expandRange works on its own and adds a run of consecutive indices to a collector.
 */
package com.evrimex.colors.oppo.engine;

public final class DelegatingRenderer implements RenderListener2, RenderStage {
    public final RenderDelegate delegate;
    /**
     * One holder serves every measure and layout call, so its viewport and input fields always
     * hold the most recent call's arguments.
     */
    public final MultiRoleHolder holder;

    public DelegatingRenderer(DensityIndexProvider textSource) {
        this.delegate = RenderDelegates.create(textSource, 6);
        this.holder = new MultiRoleHolder((byte) 22, false);
    }

    @Override
    public final void expandRange(Marker16 batch, int startIndex) {
        // a count of -1 means the default of two entries
        int remaining = ((LayerCollector) batch).count == -1 ? 2 : ((LayerCollector) batch).count;
        // For example, count 3 and startIndex 5 add 5, 6 and 7, while count -1 and startIndex 5
        // add 5 and 6.
        for (int i = 0; i < remaining; i++) {
            ((LayerCollector) batch).add(startIndex + i);
        }
    }

    @Override
    public final void layout(StageInput input, float scale, ViewportInfo collector) {
        MultiRoleHolder holder = this.holder;
        holder.viewport = collector;
        holder.input = input;
        delegate.layout(holder, scale);
    }

    @Override
    public final void reset() {}

    @Override
    public final void measure(StageInput input, ViewportInfo collector) {
        MultiRoleHolder holder = this.holder;
        holder.viewport = collector;
        holder.input = input;
        delegate.measure(holder);
    }

    @Override
    public final boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public final int[] cellIndices() {
        // Returns the delegate's own array and not a copy, so writes by the caller change the
        // delegate's data.
        return delegate.cellIndices;
    }

    @Override
    public final int[] channelIndices() {
        return delegate.channelIndices;
    }

    @Override
    public final void release() {
        delegate.release();
    }
}
