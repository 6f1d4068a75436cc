/*
 * A two-argument callback that renders one of three composables, chosen by a kind byte fixed at
 * construction. The first argument is taken as the Compose Composer, and the second argument is
 * ignored.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ExportActionDispatcher implements BinaryLambda {
    public final Modifier modifier;
    public final String label;
    public final Action action;
    public final byte kind;

    public ExportActionDispatcher(String str, Action action, Modifier modifier, int flags, byte kind) {
        this.kind = kind;
        this.label = str;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Action action = this.action;
        String str = this.label;
        Composer composeContext = (Composer) obj;
        // Each branch passes updateChangedFlags(1) as the changed flags, followed by the modifier,
        // composer, action and label. Kind 0 picks the resolution picker, kind 1 the preload, and
        // any other value the hint history.
        switch (b) {
            case 0:
                ExportPickers.exportResolutionPicker(RecomposeScopeImplKt.updateChangedFlags(1), modifier, composeContext, action, str);
                return unitValue;
            case 1:
                HammerheadPreloads.preloadHammerhead(RecomposeScopeImplKt.updateChangedFlags(1), modifier, composeContext, action, str);
                return unitValue;
            default:
                HintHistory.HintHistoryContent(RecomposeScopeImplKt.updateChangedFlags(1), modifier, composeContext, action, str);
                return unitValue;
        }
    }
}
