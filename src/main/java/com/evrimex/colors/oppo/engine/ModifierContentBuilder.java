/*
 * Holds the arguments for one effect slider and acts as a two-argument composable lambda. When
 * invoked with a Composer, it draws the slider through EditorMenus.effectSlider using the stored
 * values and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierContentBuilder implements BinaryLambda {
    public final EffectSettings settings;
    public final String title;
    public final Modifier modifier;
    public final float strength;
    public final boolean enabled;
    public final SliderSettings processor;
    public final Supplier2 supplier;

    public ModifierContentBuilder(EffectSettings effectSettings, String title, Modifier modifier, float strength, boolean enabled, SliderSettings sliderSettings, Supplier2 supplier, int flags) {
        this.settings = effectSettings;
        this.title = title;
        this.modifier = modifier;
        this.strength = strength;
        this.enabled = enabled;
        this.processor = sliderSettings;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags(3073) supplies fixed changed flags to the slider, independent of the
        // incoming Integer.
        EditorMenus.effectSlider(this.settings, this.title, this.modifier, this.strength, this.enabled, this.processor, this.supplier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return UnitValue.INSTANCE;
    }
}
