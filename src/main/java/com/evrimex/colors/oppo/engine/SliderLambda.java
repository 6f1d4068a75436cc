/*
 * Holds the arguments for one SliderContent.draw call and replays them as a two-argument function.
 * invoke takes the Composer from its first argument, ignores the second, and calls draw with the
 * stored state, modifier, enabled flag, colors, thumb, handler and value range.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class SliderLambda implements BinaryLambda {
    public final int changedFlags;
    public final int defaultFlags;
    public final SliderContent content;
    public final TenLongTable colors;
    public final BinaryLambda thumb;
    public final Function3 handler;
    public final float startValue;
    public final float endValue;
    public final SliderValueState state;
    public final Modifier modifier;
    public final boolean enabled;

    public SliderLambda(SliderContent content, SliderValueState state, Modifier modifier, boolean z, TenLongTable tenLongTable, BinaryLambda binaryLambda, Function3 gestureHandler, float f, float f2, int i, int i2) {
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = tenLongTable;
        this.thumb = binaryLambda;
        this.handler = gestureHandler;
        this.startValue = f;
        this.endValue = f2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 1 is set on the stored changed flags before both flag sets pass through
        // RecomposeScopeImplKt.updateChangedFlags; the default flags are passed without that bit.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedDefault = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        this.content.draw(this.state, this.modifier, this.enabled, this.colors, this.thumb, this.handler, this.startValue, this.endValue, (Composer) obj, updatedChanged, updatedDefault);
        return UnitValue.INSTANCE;
    }
}
