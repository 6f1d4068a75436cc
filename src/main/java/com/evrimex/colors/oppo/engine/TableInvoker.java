/*
 * BinaryLambda that re-runs one of two composable functions for a TextSelectionState and a boolean
 * flag, with the Composer as its first argument. For kind 0 it calls
 * quantizeTensor.anamorphicArray, for any other kind h82.anamorphicBinder, and it returns
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TableInvoker implements BinaryLambda {
    public final byte kind;
    public final TextSelectionState selection;
    public final boolean flag;
    public final ComposableLambdaImpl unit;
    public final int flags;

    public TableInvoker(TextSelectionState selection, boolean flag, ComposableLambdaImpl unite,
            int flags, byte kind) {
        this.kind = kind;
        this.selection = selection;
        this.flag = flag;
        this.unit = unite;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object engine, Object flags) {
        ((Integer) flags).intValue();

        // The second argument must be an Integer or the cast above throws ClassCastException. The
        // calls use the stored this.flags, not that same-named parameter, ORed with 1 and passed
        // through updateChangedFlags.
        switch (this.kind) {
            case 0:
                quantizeTensor.anamorphicArray(selection, flag, unit,
                        (Composer)engine,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            default:
                h82.anamorphicBinder(selection, flag, unit,
                        (Composer)engine,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
