/*
 * Composable lambda that, when invoked with a Composer, renders ComposeWidgetsKt.ActionLabel. It
 * uses the text, enabled flag, action, long value and modifier captured at construction.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ModifierCallback implements pd0 {

    public final String text;

    public final boolean enabled;

    public final zc0 action;

    public final long value;

    public final Modifier modifier;

    public ModifierCallback(String text, boolean enabled, zc0 action, long value, Modifier modifier, int mask) {
        this.text = text;
        this.enabled = enabled;
        this.action = action;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed to ActionLabel come from x70.anamorphicScalar(3079) on every call, not
        // from the second argument. That argument is only cast to Integer and null-checked.
        int changed = x70.anamorphicScalar(3079);
        ComposeWidgetsKt.ActionLabel(this.text, this.enabled, this.action, this.value, this.modifier, composer, changed);
        return cg8.anamorphic;
    }
}
