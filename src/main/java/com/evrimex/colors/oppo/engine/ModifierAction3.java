/*
 * Adapts a composable call to a two-argument lambda. invoke casts the first argument to
 * ComposeOperator and passes modifier and tracker to one of two applyModifier functions, chosen by
 * kind.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierAction3 implements BinaryLambda {
    public final Modifier modifier;
    public final ImageTracker tracker;
    public final byte kind;

    public ModifierAction3(Modifier modifier, ImageTracker tracker, int flags, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.tracker = tracker;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        byte kind = this.kind;
        com.evrimex.colors.oppo.engine.UnitValue unitValue = com.evrimex.colors.oppo.engine.UnitValue.INSTANCE;
        ImageTracker tracker = this.tracker;
        Modifier modifier = this.modifier;
        com.evrimex.colors.oppo.engine.ComposeOperator operator = (com.evrimex.colors.oppo.engine.ComposeOperator) composer;
        // kind 0 goes to ImageScreens and every other value goes to UriImageComposables2. The
        // changed argument is not read. Both branches pass updateChangedFlags(1) and both return
        // UnitValue.INSTANCE.
        switch (kind) {
            case 0:
                com.evrimex.colors.oppo.engine.ImageScreens.applyModifier(RecomposeScopeImplKt.updateChangedFlags(1), modifier, tracker, operator);
                return unitValue;
            default:
                com.evrimex.colors.oppo.engine.UriImageComposables2.applyModifier(RecomposeScopeImplKt.updateChangedFlags(1), modifier, tracker, operator);
                return unitValue;
        }
    }
}
