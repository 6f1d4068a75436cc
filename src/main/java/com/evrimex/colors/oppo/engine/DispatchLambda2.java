/*
 * Adapts one of four composable content functions to a two-argument lambda that receives a
 * Composer and an Integer flags value. invoke picks the target by mode, hands it the stored
 * modifier and function along with the composer, and returns the Unit singleton.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DispatchLambda2 implements BinaryLambda {
    public final byte mode;
    public final UnaryFunction function;
    public final Modifier modifier;

    public DispatchLambda2(UnaryFunction function, Modifier modifier, int index, byte mode) {
        this.mode = mode;
        this.function = function;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object flagsArg) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Modifier modifier = this.modifier;
        UnaryFunction function = this.function;
        Composer composer = (Composer) o;
        ((Integer) flagsArg).getClass();
        // Modes 0 and 2 derive flags from 49 and mode 1 from 1; any mode value other than 0, 1 or
        // 2 goes to filterPanelCompact.
        switch (mode) {
            case 0: {
                ImageScreens.imageContent(RecomposeScopeImplKt.updateChangedFlags(49), modifier, composer, function);
                return unit;
            }
            case 1: {
                ComposeScreens.composeContent(RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, function);
                return unit;
            }
            case 2: {
                FilterPanels.filterPanel(RecomposeScopeImplKt.updateChangedFlags(49), modifier, composer, function);
                return unit;
            }
            default: {
                FilterPanels.filterPanelCompact(RecomposeScopeImplKt.updateChangedFlags(49), modifier, composer, function);
                return unit;
            }
        }
    }
}
