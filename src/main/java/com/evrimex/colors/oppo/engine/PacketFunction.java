/*
 * Captures the arguments of PixelRenderer.effectHintLabel so that call can be replayed as a
 * restart lambda. effectHintLabel registers an instance with its restart scope, and invoke repeats
 * the call with the composer supplied at that time.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PacketFunction implements BinaryLambda {
    public final Modifier modifier;
    public final EffectKind texture;
    public final float startValue;
    public final float endValue;
    public final PanelLabel label;
    public final boolean enabled;
    public final float fraction;

    public PacketFunction(EffectKind texture, float startValue, float endValue, PanelLabel label,
                          boolean enabled, float fraction, Modifier modifier, int param) {
        this.texture = texture;
        this.startValue = startValue;
        this.endValue = endValue;
        this.label = label;
        this.enabled = enabled;
        this.fraction = fraction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be a Composer and the second a non-null Integer; getClass throws
        // if that Integer is null.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The flags come from updateChangedFlags(1), not from the captured call, and
        // effectHintLabel passes bit 0 of them to shouldExecute.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PixelRenderer.effectHintLabel(
                this.texture, this.startValue, this.endValue, this.label, this.enabled,
                this.fraction, this.modifier, composer, changed);
        return UnitValue.INSTANCE;
    }
}
