/*
 * Holds the arguments for one call to anamorphicBinder and replays that call whenever it is
 * invoked with a Composer. The stored gridSize int becomes the main change-flag word, with its low
 * bit forced on and passed through updateChangedFlags. holderSize goes through untouched as the
 * last argument. Each call returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RasterLambda implements Function2 {
    public final ColorUnit codec;
    public final Modifier modifier;
    public final ColorUnit detector;
    public final SlotFunction function;
    public final float scale;
    public final IntrinsicSizeMeasure measure;
    public final SixLongKey key;
    public final Interpolator2 interpolator;
    public final short gridSize;
    public final short holderSize;
    private final int gridFlags;
    private final int holderFlags;

    public RasterLambda(ColorUnit codec, Modifier modifier, ColorUnit detector, SlotFunction function, float scale, IntrinsicSizeMeasure measure, SixLongKey key, Interpolator2 interpolator, int gridSize, int holderSize) {
        this.codec = codec;
        this.modifier = modifier;
        this.detector = detector;
        this.function = function;
        this.scale = scale;
        this.measure = measure;
        this.key = key;
        this.interpolator = interpolator;
        // The public short copies wrap values outside the short range, for example 70000 becomes
        // 4464. The private int copies keep the full values that invoke uses.
        this.gridSize = (short) gridSize;
        this.holderSize = (short) holderSize;
        this.gridFlags = gridSize;
        this.holderFlags = holderSize;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // OR-ing with 1 forces bit 0 on before the update, so gridFlags 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.gridFlags | 1);
        // holderFlags is handed over as stored, without updateChangedFlags.
        androidx.compose.material3.anamorphic.anamorphicBinder(this.codec, this.modifier, this.detector, this.function, this.scale, this.measure, this.key, this.interpolator, composer, flags, this.holderFlags);
        return UnitValue.INSTANCE;
    }
}
