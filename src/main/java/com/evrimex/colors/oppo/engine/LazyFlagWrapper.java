/*
 * Wraps a ScrollBehavior, passing the scroll delta, the backward check and the fling straight to
 * it. The start and end checks are replaced by values read from two cells built from a
 * ScrollAnchor. The cells are created once in the constructor, using RangeComparisonSupplier with
 * kinds 0 and 1, and are never consulted through the wrapped behavior.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;

public final class LazyFlagWrapper implements ScrollBehavior {
    public final ValueCell isAtStart;
    public final ValueCell isAtEnd;
    public final ScrollBehavior pendingSpans;

    public LazyFlagWrapper(ScrollBehavior scrollBehavior, ScrollAnchor scrollAnchor) {
        this.pendingSpans = scrollBehavior;
        // Kind 0 feeds the start check and kind 1 the end check; swapping them would swap what
        // isAtStart and isAtEnd report.
        this.isAtStart = ShaderFactory.create(new RangeComparisonSupplier(scrollAnchor, (byte) 0));
        this.isAtEnd = ShaderFactory.create(new RangeComparisonSupplier(scrollAnchor, (byte) 1));
    }

    @Override // com.evrimex.colors.oppo.engine.ScrollBehavior
    public final float calculateScrollDelta(float f) {
        return this.pendingSpans.calculateScrollDelta(f);
    }

    @Override // com.evrimex.colors.oppo.engine.ScrollBehavior
    public final boolean canScrollBackward() {
        return this.pendingSpans.canScrollBackward();
    }

    /**
     * Unboxing throws NullPointerException if the cell ever holds null.
     */
    @Override // com.evrimex.colors.oppo.engine.ScrollBehavior
    public final boolean isAtEnd() {
        return (Boolean) this.isAtEnd.getValue();
    }

    @Override // com.evrimex.colors.oppo.engine.ScrollBehavior
    public final boolean isAtStart() {
        return (Boolean) this.isAtStart.getValue();
    }

    @Override // com.evrimex.colors.oppo.engine.ScrollBehavior
    public final Object performFling(ChannelSource channelSource, BinaryLambda binaryLambda, Continuation continuation) {
        return this.pendingSpans.performFling(channelSource, binaryLambda, continuation);
    }
}
