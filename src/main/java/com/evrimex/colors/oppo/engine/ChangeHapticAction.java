/*
 * Reports a value change only when the value really differs. If oldValue != newValue, it plays a
 * haptic through HapticFeedbacks.perform with type code 0, then passes newValue, boxed, to
 * function1.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class ChangeHapticAction implements Supplier2 {
    public final UnaryFunction function1;
    public final int newValue;
    public final int oldValue;
    public final HapticFeedback view;

    public ChangeHapticAction(int oldValue, int newValue, HapticFeedback hapticView, UnaryFunction function1) {
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.view = hapticView;
        this.function1 = function1;
    }

    @Override
    public final Object invoke() {
        int oldValue = this.oldValue;
        int newValue = this.newValue;
        // Example: 3 to 3 gives neither haptic nor callback; 3 to 4 gives both, haptic first.
        if (oldValue != newValue) {
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(this.view, 0);
            this.function1.invoke(Integer.valueOf(newValue));
        }
        return UnitValue.INSTANCE;
    }
}
