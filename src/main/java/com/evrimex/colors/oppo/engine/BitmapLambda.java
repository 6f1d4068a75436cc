/*
 * Packages a bitmap, a modifier, a boolean and a Supplier2 callback into a two-argument lambda
 * that, when invoked with a Composer, draws either a film preset card or a LUT card. The
 * constructor that is chosen sets kind, which fixes the branch for the object's lifetime. The two
 * constructors differ only in argument order.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BitmapLambda implements BinaryLambda {
    public final byte kind;

    public final Supplier2 onDone;
    public final Modifier modifier;
    public final Bitmap bitmap;
    public final boolean flag;

    public BitmapLambda(boolean flag, Bitmap bitmap, Supplier2 onDone, Modifier modifier, int type) {
        this.kind = 0;

        this.flag = flag;
        this.bitmap = bitmap;
        this.onDone = onDone;
        this.modifier = modifier;
    }

    public BitmapLambda(Modifier modifier, boolean flag, Bitmap bitmap, Supplier2 onDone, int type) {
        this.kind = 1;

        this.modifier = modifier;
        this.flag = flag;
        this.bitmap = bitmap;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        UnitValue unitValue;
        // kind 0 comes only from the first constructor; any other value (here 1, from the second
        // constructor) takes the LUT card branch.
        switch (kind) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The Integer change argument is unboxed, but its value is not passed on;
                // updateChangedFlags(1) supplies the force bit, so the card recomposes instead of
                // skipping.
                FilmPresetComposablesKt.FilmPresetCard(RecomposeScopeImplKt.updateChangedFlags(1), bitmap, modifier, composer, onDone, flag);
                unitValue = UnitValue.INSTANCE;
                break;
            default:
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).intValue();
                LutCardLayouts.LutCard(RecomposeScopeImplKt.updateChangedFlags(1), bitmap, modifier, composer2, onDone, flag);
                unitValue = UnitValue.INSTANCE;
                break;
        }
        return unitValue;
    }
}
