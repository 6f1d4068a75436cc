/*
 * Zero-argument action that plays haptic feedback and then reports a boolean to a callback. It
 * reports true when forceTrue is set and otherwise the negation of inverted. It returns the Unit
 * singleton so it fits Kotlin's Function0.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class ToggleAction3 implements Function0 {
    public final HapticFeedback view;
    public final UnaryFunction callback;
    public final boolean forceTrue;
    public final boolean inverted;

    public ToggleAction3(UnaryFunction function, HapticFeedback hapticView, boolean forceTrue, boolean inverted) {
        this.view = hapticView;
        this.forceTrue = forceTrue;
        this.callback = function;
        this.inverted = inverted;
    }

    @Override
    public final Object invoke() {
        HapticFeedbackType.Companion.getClass();
        // The feedback runs before the callback, so it still happens if the callback throws.
        HapticFeedbacks.perform(this.view, 0);
        if (this.forceTrue) {
            this.callback.invoke(true);
        } else {
            // Example: forceTrue false and inverted true sends false, while inverted false sends
            // true.
            this.callback.invoke(Boolean.valueOf(!this.inverted));
        }
        return UnitValue.INSTANCE;
    }
}
