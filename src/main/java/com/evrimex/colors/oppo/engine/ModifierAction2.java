/*
 * Serves as a restart lambda for a tool button: it replays ToolButtons.apply with the saved
 * modifier, action, settings, label and enabled flag.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierAction2 implements Function2 {
    public final Action action;
    public final short id;
    public final boolean enabled;
    public final EffectSettings settings;
    public final String label;
    public final Modifier modifier;

    public ModifierAction2(int i, Modifier modifier, Action action, EffectSettings effectSettings, String str, boolean z) {
        this.settings = effectSettings;
        this.label = str;
        this.enabled = z;
        this.modifier = modifier;
        this.action = action;
        // The changed flags are stored as a short, so only the low 16 bits survive; e.g. 0x10005
        // becomes 5.
        this.id = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Bit 0 is set on the saved flags before they are passed through updateChangedFlags.
        ToolButtons.apply(RecomposeScopeImplKt.updateChangedFlags(this.id | 1), this.modifier, composer, this.action, this.settings, this.label, this.enabled);
        return UnitValue.INSTANCE;
    }
}
