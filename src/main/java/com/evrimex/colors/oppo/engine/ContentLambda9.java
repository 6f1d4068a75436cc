/*
 * Calls CannyPanelKt.render again with the settings, title, action and modifier captured at
 * construction, serving as the restart callback for that call. The stored flags are ORed with 1
 * and passed through updateChangedFlags before the call. The integer argument is only
 * null-checked, and the result is always UnitValue.instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentLambda9 implements Function2 {

    public final EffectSettings settings;
    public final String title;
    public final Action action;
    public final Modifier modifier;
    public final short flags;

    public ContentLambda9(EffectSettings effectSettings, String str, Action action, Modifier modifier, int i) {
        this.settings = effectSettings;
        this.title = str;
        this.action = action;
        this.modifier = modifier;
        this.flags = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        CannyPanelKt.render(this.settings, this.title, this.action, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return UnitValue.instance;
    }
}
