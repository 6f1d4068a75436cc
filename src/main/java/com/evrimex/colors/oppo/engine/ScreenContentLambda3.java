/*
 * Captures the arguments of a badge button and replays them as a composable body. When Compose
 * invokes it with a Composer and change flags, it calls BadgeComposables.badgeButton with the
 * captured values.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda3 implements BinaryLambda {
    public final EffectSettings settings;
    public final String title;
    public final Supplier2 supplier;
    public final Modifier modifier;
    public final boolean enabled;
    public final EditorController processor;

    /**
     * The flags argument is accepted but not stored; invoke computes its own flags.
     */
    public ScreenContentLambda3(EffectSettings imageVector, String title, Supplier2 supplier, Modifier modifier, boolean enabled, EditorController controller, int flags) {
        this.settings = imageVector;
        this.title = title;
        this.supplier = supplier;
        this.modifier = modifier;
        this.enabled = enabled;
        this.processor = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed to the button come from the fixed value 3073 through
        // updateChangedFlags, so they never depend on the caller's value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        BadgeComposables.badgeButton(this.settings, this.title, this.supplier, this.modifier, this.enabled, this.processor, composer, updatedFlags);
        // Returns the shared unit value; the body produces no other result.
        return UnitValue.INSTANCE;
    }
}
