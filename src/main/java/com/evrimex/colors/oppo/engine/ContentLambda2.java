/*
 * Holds the arguments of one TooltipComposables.show call and replays them each time invoke
 * receives a Composer and an Integer, returning UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda2 implements BinaryLambda {
    public final PositionCalculator positionCalculator;
    public final DisplayOptions options;
    public final SpectralBand band;
    public final Modifier modifier;
    public final boolean enabled;
    public final BinaryLambda content;
    public final int changedFlags;
    /**
     * Narrowed from the int constructor argument, so only its low 16 bits survive.
     */
    public final short defaultFlags;

    public ContentLambda2(PositionCalculator positionCalculator, DisplayOptions displayOptions, SpectralBand spectralBand, Modifier modifier, boolean z, BinaryLambda binaryLambda, int i, int i2) {
        this.positionCalculator = positionCalculator;
        this.options = displayOptions;
        this.band = spectralBand;
        this.modifier = modifier;
        this.enabled = z;
        this.content = binaryLambda;
        this.changedFlags = i;
        this.defaultFlags = (short) i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composeContext = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer is only null-checked by getClass. The stored changedFlags, with the 1 bit
        // forced on, go through updateChangedFlags instead.
        int scalarFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TooltipComposables.show(this.positionCalculator, this.options, this.band, this.modifier, this.enabled, this.content, composeContext, scalarFlags, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
