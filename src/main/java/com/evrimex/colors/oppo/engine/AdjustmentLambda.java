/*
 * Restart callback that keeps every argument of an ActionButtons.render call and replays that call
 * when Compose recomposes the scope. invoke takes the Composer as its first argument and ignores
 * the second.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AdjustmentLambda implements BinaryLambda {
    public final float primaryValue;
    public final UnaryFunction bitmapSetter;
    public final float secondaryValue;
    public final BitmapGetter bitmapGetter;
    public final int changed;
    public final long color;
    public final EffectSettings effectSettings;
    public final Modifier modifier;

    public AdjustmentLambda(Modifier modifier, EffectSettings effectSettings, float f, BitmapGetter bitmapGetter, UnaryFunction bitmapSetter, long j, float f2, int i) {
        this.modifier = modifier;
        this.effectSettings = effectSettings;
        this.primaryValue = f;
        this.bitmapGetter = bitmapGetter;
        this.bitmapSetter = bitmapSetter;
        this.color = j;
        this.secondaryValue = f2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets the force bit so the replayed render runs instead of skipping.
        // updateChangedFlags adjusts the saved caller flags for use on a restart.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ActionButtons.render(this.modifier, this.effectSettings, this.primaryValue, this.bitmapGetter, this.bitmapSetter, this.color, this.secondaryValue, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
