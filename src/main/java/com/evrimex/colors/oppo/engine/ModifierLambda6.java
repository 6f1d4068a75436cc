/*
 * Function object that passes one fixed set of arguments to anamorphicBinder with a Composer. The
 * constructor used fixes mode: the first gives mode 0, the second gives mode 1. invoke switches on
 * mode. Mode 0 reads the integer flags and either runs the binder or skips to the group end. Mode
 * 1 always calls the binder, passing the flags from RecomposeScopeImplKt.updateChangedFlags(1).
 * Every call returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.internal.anamorphicModifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

public final class ModifierLambda6 implements BinaryLambda {
    public final byte mode;
    public final boolean firstFlag;

    public final boolean thirdFlag;

    public final boolean fourthFlag;
    public final Function3 handler;
    public final TextStyle altSpec;
    public final bp7 shape;
    public final boolean secondFlag;
    public final ValueHolder4 valueHolder;
    public final PrefixedFactor factor;

    public final TextStyle spec;

    public ModifierLambda6(DerivedValueHolder derivedValueHolder, bp7 shape, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, PrefixedFactor prefixedFactor,
                           TextStyle textStyleSpec, TextStyle altTextStyleSpec, Function3 gestureHandler) {
        // Mode 0 routes invoke to the branch that may skip the binder call.
        this.mode = (byte) 0;
        this.valueHolder = derivedValueHolder;
        this.shape = shape;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.factor = prefixedFactor;
        this.spec = textStyleSpec;
        this.altSpec = altTextStyleSpec;
        this.handler = gestureHandler;
    }

    public ModifierLambda6(ValueHolder4 valueHolder4, bp7 shape, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, PrefixedFactor prefixedFactor,
                           TextStyle textStyleSpec, TextStyle altTextStyleSpec, Function3 gestureHandler, int i) {
        // Mode 1 routes invoke to the branch that always calls the binder; the trailing int
        // argument is not stored.
        this.mode = (byte) 1;
        this.valueHolder = valueHolder4;
        this.shape = shape;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.factor = prefixedFactor;
        this.spec = textStyleSpec;
        this.altSpec = altTextStyleSpec;
        this.handler = gestureHandler;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (this.mode) {
            case 0:
                Composer host = (Composer) obj;
                int intValue = ((Integer) flags).intValue();
                boolean changed = false;
                // changed is true unless the low two bits equal exactly 2. For example, flags 2
                // gives false and lets the composer skip; 0, 1 or 3 give true.
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                // Only bit 0 of flags goes to shouldExecute together with changed.
                intValue &= 1;
                ComposerImpl composer = (ComposerImpl) host;
                if (composer.shouldExecute(changed, intValue)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    anamorphicModifier.anamorphicBinder(this.valueHolder, this.shape, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.factor, this.spec, this.altSpec, this.handler, composer, 0);
                } else {
                    // When the composer declines, the group is skipped instead of calling the
                    // binder.
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer otherHost = (Composer) obj;
                ((Integer) flags).intValue();
                // Unlike mode 0, this branch does not consult shouldExecute before calling the
                // binder.
                anamorphicModifier.anamorphicBinder(this.valueHolder, this.shape, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.factor, this.spec, this.altSpec, this.handler, otherHost, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
