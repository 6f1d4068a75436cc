/*
 * BinaryLambda that re-runs one of two composable functions with the Composer passed as its first
 * argument. For kind 0 it calls quantizeTensor.anamorphic, for any other kind h82.anamorphicArray,
 * passing dragState and unit. It then returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScalarInvoker implements BinaryLambda {
    public final byte kind;
    public final DragState dragState;
    public final ComposableLambdaImpl unit;
    public final int flags;

    public ScalarInvoker(DragState dragState, ComposableLambdaImpl unit, int flags, byte kind) {
        this.kind = kind;
        this.dragState = dragState;
        this.unit = unit;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object engine, Object flags) {
        ((Integer)flags).intValue();

        // The second argument must be an Integer or the cast above throws ClassCastException. The
        // calls below use the stored this.flags, ORed with 1 and passed through
        // updateChangedFlags.
        switch (this.kind) {
            case 0:
                quantizeTensor.anamorphic(dragState, unit, (Composer)engine, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            default:
                h82.anamorphicArray(dragState, unit, (Composer)engine, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
