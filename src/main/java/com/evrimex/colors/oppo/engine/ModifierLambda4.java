/*
 * Packs a modifier, two long values, a handler, an action and a frame unit into a two-argument
 * callback that replays one of two ModifierUtils calls with a Composer. The constructor chooses
 * the call: the one taking an extra trailing int sets mode 1, and the other sets mode 0.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

public final class ModifierLambda4 implements BinaryLambda {
    public final byte mode;
    public final int flags;
    public final Modifier modifier;
    public final long firstValue;
    public final long secondValue;
    public final Function3 handler;
    public final BinaryLambda action;
    public final LengthUnit frameUnit;

    /**
     * The trailing int is not stored; here flags later becomes the leading argument of
     * ModifierUtils.apply.
     */
    public ModifierLambda4(int flags, Modifier modifier, long firstValue,
                           long secondValue, Function3 handler, BinaryLambda action, LengthUnit frameUnit, int ignored) {
        this.mode = 1;
        this.flags = flags;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.handler = handler;
        this.action = action;
        this.frameUnit = frameUnit;
    }

    public ModifierLambda4(Modifier modifier, long firstValue, long secondValue,
                           Function3 handler, BinaryLambda action, LengthUnit frameUnit, int flags) {
        this.mode = 0;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.handler = handler;
        this.action = action;
        this.frameUnit = frameUnit;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer and the second is ignored; both branches return
        // UnitValue.INSTANCE.
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer operator = (androidx.compose.runtime.Composer) object;
                // Mode 0 passes flags with its low bit set through updateChangedFlags, while mode
                // 1 uses the fixed mask 1572865 and passes flags as an ordinary parameter.
                ModifierUtils.applyChannel(this.modifier, this.firstValue, this.secondValue, this.handler, this.action, this.frameUnit, operator, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer operator = (androidx.compose.runtime.Composer) object;
                ModifierUtils.apply(this.flags, this.modifier, this.firstValue, this.secondValue, this.handler, this.action, this.frameUnit, operator, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return UnitValue.INSTANCE;
            }
        }
    }
}
