/*
 * Replays one anamorphicArray call with the captured arguments each time it is invoked with a
 * Composer. These are a modifier, two color units, two channel handles, a horizontal alignment, a
 * slot function, a scale, an interpolator, a size measure, a key and a marker. Two flag words are
 * derived: scalarA with bit 0 forced on, and scalarB as stored, both passed through
 * updateChangedFlags. The call always returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class SolverLambda implements Function2 {
    public final Modifier modifier;
    public final ColorUnit unitA;
    public final ChannelHandle handleA;
    public final ChannelHandle handleB;
    public final Alignment.Horizontal indexer;
    public final ColorUnit unitB;
    public final SlotFunction function;
    public final float scale;
    public final Interpolator2 interpolator;
    public final IntrinsicSizeMeasure measure;
    public final SixLongKey key;
    public final Marker23 marker;
    public final int scalarA;
    public final int scalarB;

    public SolverLambda(Modifier modifier, ColorUnit unitA, ChannelHandle handleA, ChannelHandle handleB, Alignment.Horizontal indexer, ColorUnit unitB, SlotFunction function, float scale, Interpolator2 interpolator, IntrinsicSizeMeasure measure, SixLongKey key, Marker23 marker, int scalarA, int scalarB) {
        this.modifier = modifier;
        this.unitA = unitA;
        this.handleA = handleA;
        this.handleB = handleB;
        this.indexer = indexer;
        this.unitB = unitB;
        this.function = function;
        this.scale = scale;
        this.interpolator = interpolator;
        this.measure = measure;
        this.key = key;
        this.marker = marker;
        this.scalarA = scalarA;
        this.scalarB = scalarB;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // For example, scalarA 8 becomes 9 here because bit 0 is set before the update, while
        // scalarB keeps its own low bit.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.scalarA | 1);
        int extraFlags = RecomposeScopeImplKt.updateChangedFlags(this.scalarB);
        // The arguments match anamorphicArray's parameter order: the captured values first, then
        // the composer, then both flag words.
        androidx.compose.material3.anamorphic.anamorphicArray(this.modifier, this.unitA, this.handleA, this.handleB, this.indexer, this.unitB, this.function, this.scale, this.interpolator, this.measure, this.key, this.marker, composer, flags, extraFlags);
        return UnitValue.INSTANCE;
    }
}
