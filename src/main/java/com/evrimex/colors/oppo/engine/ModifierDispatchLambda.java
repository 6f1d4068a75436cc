/*
 * Routes a two-argument Compose callback to one of two composables, chosen by mode. The target
 * field is read as a String label or as a callback, and the first argument becomes the Composer.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierDispatchLambda implements BinaryLambda {

    public final byte mode;

    public final Modifier modifier;
    public final Object target;
    public final boolean flag;

    public ModifierDispatchLambda(boolean z, Object obj,
                                  Modifier modifier, int i, byte b) {
        // The int constructor argument is not stored; only the mode byte, flag, target and
        // modifier are kept.
        this.mode = b;
        this.flag = z;
        this.target = obj;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnaryFunction callback;
        // Any mode other than 0 and 1, including negative ones, renders a LabelRow with target
        // cast to String.
        if (b != 0 && b != 1) {
            String label = (String) this.target;
            final Composer scope = (Composer) obj;
            ((Integer) obj2).intValue();
            LabelRow.apply(this.flag, label, this.modifier, scope, RecomposeScopeImplKt.updateChangedFlags(1));
            return UnitValue.INSTANCE;
        }
        // Modes 0 and 1 both run the same TemplateSection call with target cast to UnaryFunction.
        // The changed flags come first in that call, and the flag comes last.
        if (b != 0) {
            callback = (UnaryFunction) this.target;
            final Composer scope = (Composer) obj;
            ((Integer) obj2).intValue();
            TemplateSection.apply(RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, scope, callback, this.flag);
            return UnitValue.INSTANCE;
        }
        callback = (UnaryFunction) this.target;
        final Composer scope = (Composer) obj;
        ((Integer) obj2).intValue();
        TemplateSection.apply(RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, scope, callback, this.flag);
        return UnitValue.INSTANCE;
    }
}
