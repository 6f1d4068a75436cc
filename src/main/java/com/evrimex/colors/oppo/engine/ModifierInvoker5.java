/*
 * Calls one of two toggle composables again with the enabled flag, visible flag, callback and
 * modifier fixed at construction. The mode byte picks which one. Each call returns the shared unit
 * value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierInvoker5 implements BinaryLambda {
    public final byte mode;
    public final boolean enabled;
    public final boolean visible;

    public final UnaryFunction callback;

    public final Modifier modifier;

    public ModifierInvoker5(boolean enabled, boolean visible, UnaryFunction callback, Modifier modifier, int flags, byte mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.visible = visible;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        // Only mode 0 selects the row form; 1, 2 or a negative mode all fall through to the tile
        // form.
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed but not used. updateChangedFlags(1) supplies a
                // change mask of 1, so the composable runs again with the values it captured.
                ToggleRowContent.compose(RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, composer, this.callback, this.enabled, this.visible);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ToggleTileContent.compose(RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, composer2, this.callback, this.enabled, this.visible);
                return unit;
        }
    }
}
