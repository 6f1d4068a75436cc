/*
 * Packages arguments for a later composable render call behind the two-argument BinaryLambda
 * interface, with variant choosing which call is made. Both constructors store their values in the
 * same generic fields, and invoke casts them back to the types its branch needs.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.editor.core.model.StyleModeState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RelightLambda implements BinaryLambda
{
    public final byte variant;
    public final Modifier collector;
    public final Object target;
    public final long token;
    public final Object payload;

    /**
     * Stores the variant byte as given; the int parameter is not kept.
     */
    public RelightLambda(Modifier modifier, StyleModeState styleModeState, long j, Bitmap bitmap, int i, byte b) {
        this.variant = b;
        this.collector = modifier;
        this.target = styleModeState;
        this.token = j;
        this.payload = bitmap;
    }

    public RelightLambda(Supplier2 supplier, long token, UnaryFunction unaryFunction, Modifier modifier, int i) {
        // This constructor fixes the variant at 3, so invoke takes the default branch, which
        // expects target to be a Supplier2 and payload a UnaryFunction.
        this.variant = 3;
        this.target = supplier;
        this.token = token;
        this.payload = unaryFunction;
        this.collector = modifier;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Variants 0, 1 and 2 all make the same StyleImageOverlay.render call. In every branch a
        // must be the Composer and b a non-null Integer whose value is unused, and stored objects
        // of the wrong type throw ClassCastException.
        switch (variant) {
            case 0:
                Composer operator = (Composer) a;
                ((Integer) b).getClass();
                int flag = 1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(flag);
                StyleImageOverlay.render(this.collector, (StyleModeState) this.target, this.token, (Bitmap) this.payload, operator, changed);
                return UnitValue.UNIT;
            case 1:
                Composer operator2 = (Composer) a;
                ((Integer) b).getClass();
                int flag2 = 1;
                StyleImageOverlay.render(this.collector, (StyleModeState) this.target, this.token, (Bitmap) this.payload, operator2, RecomposeScopeImplKt.updateChangedFlags(flag2));
                return UnitValue.UNIT;
            case 2:
                Composer operator3 = (Composer) a;
                ((Integer) b).getClass();
                int flag3 = 1;
                StyleImageOverlay.render(this.collector, (StyleModeState) this.target, this.token, (Bitmap) this.payload, operator3, RecomposeScopeImplKt.updateChangedFlags(flag3));
                return UnitValue.UNIT;
            default:
                Composer operator4 = (Composer) a;
                ((Integer) b).getClass();
                // Unlike the other branches, this one passes 7 rather than 1 to
                // updateChangedFlags.
                renrevik.ui.image.relight.ui.RelightControls.render((Supplier2) this.target, this.token, (UnaryFunction) this.payload, this.collector, operator4, RecomposeScopeImplKt.updateChangedFlags(7));
                return UnitValue.UNIT;
        }
    }
}
