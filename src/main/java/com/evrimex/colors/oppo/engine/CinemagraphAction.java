/*
 * Packs the arguments of one of two composable calls so they can be run later through the
 * two-argument invoke, which receives a Composer and an Integer. Each constructor fixes mode. The
 * first stores a float, a UnaryFunction, a CinemagraphState and a HapticFeedback for
 * CinemagraphComponents.render. The second stores a Modifier, a Bitmap, a ScaleMode and a float
 * for AnamorphicImageLayouts.drawBitmap. Fields first to third are typed Object and are cast back
 * in invoke according to mode.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import renrevik.ui.motion.editor.cinemagraph.ui.components.CinemagraphComponents;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class CinemagraphAction implements BinaryLambda {

    /**
     * 0 selects render and any other value selects drawBitmap; only the constructors set it.
     */
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final float amount;
    public final int flags;

    public CinemagraphAction(float amount, UnaryFunction first, CinemagraphState second, HapticFeedback third, int flags) {
        this.mode = 0;
        this.amount = amount;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    public CinemagraphAction(Modifier first, Bitmap second, ScaleMode third, float amount, int flags) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.amount = amount;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object operatorArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        int flags = this.flags;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (this.mode) {
            case 0:
                Composer operator = (Composer)operatorArg;
                ((Integer)changedArg).getClass();
                // Sets the lowest bit of the stored flags before Compose's updateChangedFlags
                // adjusts them; the composable receives this result, not the incoming argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CinemagraphComponents.render(this.amount, (UnaryFunction)first, (CinemagraphState)second, (HapticFeedback)third, operator, changedFlags);
                return unit;

            default:
            // Same steps as mode 0, applied to the second constructor's arguments.
            operator = (Composer)operatorArg;
            ((Integer)changedArg).getClass();
            changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            AnamorphicImageLayouts.drawBitmap((Modifier)first, (Bitmap)second, (ScaleMode)third, this.amount, operator, changedFlags);
            return unit;
        }
    }
}
