/*
 * Captures seventeen values: a modifier, a fraction supplier, four raw color longs, three color
 * units, two channel handles, an action, a horizontal alignment, a ratio, an interpolator and two
 * flag ints. Each invoke replays them with the given Composer into anamorphicBlock. Two flag words
 * are built: scalarA has bit 0 forced on before updateChangedFlags, and scalarB goes through
 * updateChangedFlags unchanged. The call always returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class SamplerLambda implements Function2 {
    public final Modifier modifier;
    public final FloatSupplier fraction;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final ColorUnit unitA;
    public final ChannelHandle handleA;
    public final ChannelHandle handleB;
    public final Action action;
    public final Alignment.Horizontal index;
    public final ColorUnit unitB;
    public final ColorUnit unitC;
    public final float ratio;
    public final Interpolator2 interpolator;
    public final int scalarA;
    public final int scalarB;

    public SamplerLambda(Modifier modifier, FloatSupplier fraction, long colorA, long colorB, long colorC, long colorD, ColorUnit unitA, ChannelHandle handleA, ChannelHandle handleB, Action action, Alignment.Horizontal index, ColorUnit unitB, ColorUnit unitC, float ratio, Interpolator2 interpolator, int scalarA, int scalarB) {
        this.modifier = modifier;
        this.fraction = fraction;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.unitA = unitA;
        this.handleA = handleA;
        this.handleB = handleB;
        this.action = action;
        this.index = index;
        this.unitB = unitB;
        this.unitC = unitC;
        this.ratio = ratio;
        this.interpolator = interpolator;
        this.scalarA = scalarA;
        this.scalarB = scalarB;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // Forcing bit 0 on changes scalarA 4 into 5 before the update; scalarB on the next line
        // gets no forced bit.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.scalarA | 1);
        int extraFlags = RecomposeScopeImplKt.updateChangedFlags(this.scalarB);
        // The arguments follow anamorphicBlock's parameter order, with the composer and the two
        // computed flag words last. colorA through colorD travel as plain longs.
        androidx.compose.material3.anamorphic.anamorphicBlock(this.modifier, this.fraction, this.colorA, this.colorB, this.colorC, this.colorD, this.unitA, this.handleA, this.handleB, this.action, this.index, this.unitB, this.unitC, this.ratio, this.interpolator, composer, flags, extraFlags);
        return UnitValue.INSTANCE;
    }
}
