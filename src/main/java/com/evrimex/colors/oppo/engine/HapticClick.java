/*
 * Runs a click action as a no-argument function: it performs haptic feedback of type 0 on the
 * stored feedback object, then passes the stored index to the selection callback. Both classId
 * values run the same two steps, so the byte does not change the outcome.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class HapticClick implements Supplier2 {
    public final byte classId;
    public final HapticFeedback haptics;
    public final UnaryFunction onSelect;
    public final int index;

    public HapticClick(HapticFeedback haptics, UnaryFunction onSelect, int index, byte classId) {
        this.classId = classId;
        this.haptics = haptics;
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                HapticFeedbackType.Companion.getClass();
                HapticFeedbacks.perform(this.haptics, 0);
                this.onSelect.invoke(this.index);
                return UnitValue.INSTANCE;
            default:
                HapticFeedbackType.Companion.getClass();
                HapticFeedbacks.perform(this.haptics, 0);
                this.onSelect.invoke(this.index);
                return UnitValue.INSTANCE;
        }
    }
}
