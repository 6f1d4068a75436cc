/*
 * Lets a composable call be re-run later as a two-argument function. The constructor stores one
 * call's arguments together with the opcode, which is its last parameter. invoke then replays
 * those arguments, in a fixed order, into the target the opcode selects. Both branches derive the
 * flags the same way before the call and return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds the arguments of one call. Opcode 0 replays them into StickerEditor and any other opcode
 * into BitmapEffectComposer.apply. The first argument is the composer and the second is ignored.
 */
public final class BitmapFilterFunction implements BinaryLambda {
    public final Bitmap $bitmap;
    public final byte opcode;
    public final float $imageSize;
    public final Modifier $modifier;
    public final UnaryFunction $shape;
    public final UnaryFunction $tonalRange;
    public final Supplier2 $vignetteAmount;
    public final UnaryFunction $vignetteColor;
    public final Supplier2 $vignetteMidPoint;
    public final Supplier2 $vignetteRoundness;
    /**
     * Change flags captured with the call. invoke never passes them as they are: it always sets
     * bit 0 first.
     */
    public final int $$changed;

    /**
     * The parameter order differs from the field order. p9 is the flags, p10 the opcode, and p0 to
     * p8 match the arguments that are later replayed.
     */
    public BitmapFilterFunction(Modifier p0, Bitmap p1, float p2, UnaryFunction p3, UnaryFunction p4, Supplier2 p5, UnaryFunction p6, Supplier2 p7, Supplier2 p8, int p9, byte p10) {
        this.opcode = p10;
        this.$modifier = p0;
        this.$bitmap = p1;
        this.$imageSize = p2;
        this.$shape = p3;
        this.$tonalRange = p4;
        this.$vignetteAmount = p5;
        this.$vignetteColor = p6;
        this.$vignetteMidPoint = p7;
        this.$vignetteRoundness = p8;
        this.$$changed = p9;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.opcode) {
            case 0: {
                // If p0 is not a Composer, the cast throws ClassCastException. p1 is never read.
                Composer changed$iv = (Composer) p0;
                Modifier modifier = this.$modifier;
                Bitmap bitmap = this.$bitmap;
                float f = this.$imageSize;
                UnaryFunction unaryFunction = this.$shape;
                UnaryFunction tonalRange = this.$tonalRange;
                Supplier2 supplier2 = this.$vignetteAmount;
                UnaryFunction vignetteColor = this.$vignetteColor;
                Supplier2 supplier22 = this.$vignetteMidPoint;
                Supplier2 supplier23 = this.$vignetteRoundness;
                // Sets the lowest bit before normalising. For example, a stored value of 6 becomes
                // 7 and is then passed to updateChangedFlags.
                int i = this.$$changed | 1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(i);
                StickerEditorKt.StickerEditor(modifier, bitmap, f, unaryFunction, tonalRange, supplier2, vignetteColor, supplier22, supplier23, changed$iv, changed);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p0;
                Modifier modifier2 = this.$modifier;
                Bitmap bitmap2 = this.$bitmap;
                float f2 = this.$imageSize;
                UnaryFunction unaryFunction2 = this.$shape;
                UnaryFunction tonalRange2 = this.$tonalRange;
                Supplier2 supplier24 = this.$vignetteAmount;
                UnaryFunction vignetteColor2 = this.$vignetteColor;
                Supplier2 supplier25 = this.$vignetteMidPoint;
                Supplier2 supplier26 = this.$vignetteRoundness;
                // Same flag step as opcode 0, so both targets get flags derived in the same way.
                int $changed = this.$$changed | 1;
                int $dirty = RecomposeScopeImplKt.updateChangedFlags($changed);
                BitmapEffectComposer.apply(modifier2, bitmap2, f2, unaryFunction2, tonalRange2, supplier24, vignetteColor2, supplier25, supplier26, $composer, $dirty);
                return UnitValue.INSTANCE;
            }
        }
    }
}
