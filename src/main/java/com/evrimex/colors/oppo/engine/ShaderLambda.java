/*
 * A two-argument callback that re-runs one of two composables on recomposition. The constructor
 * chosen sets kind and decides how arg and callback are read. Kind 0 calls ScopeStage.render with
 * two Supplier2 actions, and kind 1 calls ItemPreviewsKt.preview with an ElementAsset and a
 * UnaryFunction. Both pass flagA, flagB, the stored flags and mode.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShaderLambda implements BinaryLambda {
    public final byte mode;
    public final byte kind;
    public final LambdaFunction callback;
    public final Object arg;
    public final boolean flagB;
    public final short flags;
    public final boolean flagA;

    /**
     * Sets kind 0. Both arg and callback are Supplier2, and invoke casts them back to that type.
     */
    public ShaderLambda(boolean flagA, boolean flagB, Supplier2 arg, Supplier2 callback, int flags, int mode) {
        this.kind = 0;
        this.flagA = flagA;
        this.flagB = flagB;
        this.arg = arg;
        this.callback = callback;
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    /**
     * Sets kind 1. arg is an ElementAsset and callback is a UnaryFunction, and invoke casts them
     * to match.
     */
    public ShaderLambda(ElementAsset elementAsset, boolean flagA, boolean flagB, UnaryFunction unaryFunction, int flags, int mode) {
        this.kind = 1;
        this.arg = elementAsset;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = unaryFunction;
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 takes the preview branch, so its casts rely on the second
        // constructor having been used.
        switch (kind) {
            case 0:
                Supplier2 first = (Supplier2) arg;
                Supplier2 second = (Supplier2) callback;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // flags | 1 forces the restarted composable to run its body, and the Integer
                // argument is only null-checked.
                ScopeStage.render(flagA, flagB, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), mode);
                return UnitValue.value;
            default:
                ElementAsset elementAsset = (ElementAsset) arg;
                UnaryFunction unaryFunction = (UnaryFunction) callback;
                Composer composer1 = (Composer) p1;
                ((Integer) p2).getClass();
                ItemPreviewsKt.preview(elementAsset, flagA, flagB, unaryFunction, composer1, RecomposeScopeImplKt.updateChangedFlags(flags | 1), mode);
                return UnitValue.value;
        }
    }
}
