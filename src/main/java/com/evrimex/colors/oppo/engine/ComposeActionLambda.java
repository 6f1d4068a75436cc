/*
 * Packs the arguments of one of two composable calls into a two-argument callback, so the call can
 * be run later with a composer. The constructor that is used fixes kind. Kind decides how invoke
 * casts primary and secondary and which call it makes, and each call returns the shared unit
 * value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeActionLambda implements BinaryLambda {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Modifier modifier;
    public final boolean enabled;
    public final Action action;

    /**
     * Builds kind 0, storing the effect settings in primary and the string in secondary for the
     * menu call.
     */
    public ComposeActionLambda(int i, Modifier modifier, Action action, EffectSettings effectSettings, String str, boolean z) {
        this.kind = (byte) 0;
        this.primary = effectSettings;
        this.secondary = str;
        this.modifier = modifier;
        this.enabled = z;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UnitValue unitValue = UnitValue.value;
        Object second = this.secondary;
        Object first = this.primary;
        // Kind 0 renders the menu and every other kind binds content; the first argument must be a
        // Composer or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                EffectSettings settings = (EffectSettings) first;
                String str = (String) second;
                Composer composerScope = (Composer) composer;
                int scalar = RecomposeScopeImplKt.updateChangedFlags(3073);
                EditorMenus.showMenu(scalar, modifier, composerScope, action, settings, str, enabled);
                return unitValue;
            default:
                UnaryFunction unaryFunction = (UnaryFunction) first;
                BinaryLambda binaryLambda = (BinaryLambda) second;
                Composer composerScope2 = (Composer) composer;
                int scalar2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentBinder.bindContent(enabled, unaryFunction, action, modifier, binaryLambda, composerScope2, scalar2);
                return unitValue;
        }
    }

    /**
     * Builds kind 1, storing the unary function in primary and the nested lambda in secondary for
     * the content call.
     */
    public ComposeActionLambda(boolean z, UnaryFunction unaryFunction, Action action, Modifier modifier, BinaryLambda binaryLambda, int i) {
        this.kind = (byte) 1;
        this.enabled = z;
        this.primary = unaryFunction;
        this.action = action;
        this.modifier = modifier;
        this.secondary = binaryLambda;
    }
}
