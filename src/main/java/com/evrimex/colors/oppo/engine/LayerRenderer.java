/*
 * Restart lambda that calls RefractionLayout.draw again with the same arguments captured at
 * construction. The composer comes from the first argument, and the second argument is only
 * checked to be non-null. The stored holder flags, with the lowest bit set, go through
 * updateChangedFlags before the call.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LayerRenderer implements BinaryLambda {
    public final long codec;
    public final float collector;
    public final boolean detector;
    public final boolean engineFlag;
    public final UnaryFunction estimator;
    public final UnaryFunction factor;
    public final Supplier2 filter;
    public final Supplier2 frame;
    public final Supplier2 grid;
    /**
     * Changed-flags value captured from the original call, reused on every invocation.
     */
    public final int holder;
    public final byte index;

    public LayerRenderer(long codec, float collector, boolean detector, boolean engineFlag, UnaryFunction estimator,
            UnaryFunction factor, Supplier2 filter, Supplier2 frame, Supplier2 grid, int holder, int index) {
        this.codec = codec;
        this.collector = collector;
        this.detector = detector;
        this.engineFlag = engineFlag;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
        this.frame = frame;
        this.grid = grid;
        this.holder = holder;
        // Narrowed to a byte, so only the low 8 bits survive; for example, an index of 300 is
        // stored as 44.
        this.index = (byte) index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer g = (Composer) object;
        ((Integer) object2).getClass();
        // ORing 1 sets the lowest flag bit on every call, and then updateChangedFlags adjusts the
        // bits before they reach draw.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.holder | 1);
        RefractionLayout.draw(this.codec, this.collector, this.detector, this.engineFlag, this.estimator, this.factor,
                this.filter, this.frame, this.grid, g, changedFlags, this.index);
        return UnitValue.INSTANCE;
    }
}
