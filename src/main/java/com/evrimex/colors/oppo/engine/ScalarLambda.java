/*
 * Stores the arguments for anamorphic, including two color units, a modifier, a slot function, a
 * scale, a size measure, a key, a marker and an interpolator. Invoking it with a Composer replays
 * that call. scalarA becomes the main flag word, with bit 0 forced on and passed through
 * updateChangedFlags. scalarB is passed last as a narrowed short.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScalarLambda implements Function2 {
    public final ColorUnit unitA;
    public final Modifier modifier;
    public final ColorUnit unitB;
    public final SlotFunction function;
    public final float scale;
    public final IntrinsicSizeMeasure measure;
    public final SixLongKey key;
    public final Marker23 marker;
    public final Interpolator2 interpolator;
    public final int scalarA;
    public final short scalarB;

    public ScalarLambda(ColorUnit unitA, Modifier modifier, ColorUnit unitB, SlotFunction function, float scale, IntrinsicSizeMeasure measure, SixLongKey key, Marker23 marker, Interpolator2 interpolator, int scalarA, int scalarB) {
        this.unitA = unitA;
        this.modifier = modifier;
        this.unitB = unitB;
        this.function = function;
        this.scale = scale;
        this.measure = measure;
        this.key = key;
        this.marker = marker;
        this.interpolator = interpolator;
        this.scalarA = scalarA;
        // Only scalarB is narrowed, so 40000 wraps to -25536.
        this.scalarB = (short) scalarB;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.scalarA | 1);
        // Unlike scalarA, scalarB skips updateChangedFlags and reaches anamorphic exactly as
        // stored.
        androidx.compose.material3.anamorphic.anamorphic(this.unitA, this.modifier, this.unitB, this.function, this.scale, this.measure, this.key, this.marker, this.interpolator, composer, flags, this.scalarB);
        return UnitValue.INSTANCE;
    }
}
