/*
 * Wraps an action with a HapticFeedback so that invoke() triggers feedback along with the action
 * and always returns the Unit instance. A mode byte fixed at construction picks one of three
 * paths. Most modes hand the view and action to HapticHelpers.performAndInvoke with feedback code
 * 9 or 0. Modes 12 and 23 instead call HapticExtensions.performFeedback on the view and then
 * invoke the action directly. All fields are final, so one instance can be invoked repeatedly with
 * the same behaviour.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.core.widget.extension.HapticExtensions;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class IndexedDispatcher implements Supplier2 {
    // Selects the feedback constant used before running the action
    public final byte mode;
    /**
     * The action to run; whatever it returns, invoke() itself returns Unit.
     */
    public final Supplier2 action;
    /**
     * Target of the feedback call in all three paths.
     */
    public final HapticFeedback view;

    /**
     * The argument order differs from the field order, with the mode last. Any byte is accepted;
     * values outside 0 to 28, including negatives, reach the default branch.
     */
    public IndexedDispatcher(HapticFeedback hapticView, Supplier2 supplier2, byte b) {
        this.mode = b;
        this.view = hapticView;
        this.action = supplier2;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        Supplier2 supplier2 = this.action;
        HapticFeedback hapticView = this.view;
        // Code 9 is used for modes 0 to 2, 5, 6, 14 to 22, 24, 25, 27 and 28. Code 0 is used for
        // 3, 4, 7 to 11, 13, 26 and every other value. Modes 12 and 23 take the extension path.
        // Each case has its own body, so changing one mode's feedback means editing only that
        // case.
        switch (b) {
            case 0:
                // Example: mode 0 passes the Companion, the view, code 9 and the action to the
                // helper in one call, then returns Unit.
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 1:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 2:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 3:
                // First mode using code 0; modes 3 and 4 behave the same.
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 0, supplier2);
                return unitValue;
            case 4:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 0, supplier2);
                return unitValue;
            case 5:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 6:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 7:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 0, supplier2);
                return unitValue;
            case 8:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 0, supplier2);
                return unitValue;
            case 9:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 0, supplier2);
                return unitValue;
            case 10:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 0, supplier2);
                return unitValue;
            case 11:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 0, supplier2);
                return unitValue;
            case 12:
                // This feedback carries no code. The action runs only after performFeedback
                // returns, and its result is dropped.
                HapticExtensions.performFeedback(hapticView);
                supplier2.invoke();
                return unitValue;
            case 13:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 0, supplier2);
                return unitValue;
            case 14:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 15:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 16:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 17:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 18:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 19:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 20:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 21:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 22:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 23:
                // Same two steps as mode 12.
                HapticExtensions.performFeedback(hapticView);
                supplier2.invoke();
                return unitValue;
            case 24:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 25:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 26:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 0, supplier2);
                return unitValue;
            case 27:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            case 28:
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 9, supplier2);
                return unitValue;
            default:
                // Reached by bytes 29 to 127 and by negative bytes, all using code 0.
                HapticHelpers.performAndInvoke(HapticFeedbackType.Companion, hapticView, 0, supplier2);
                return unitValue;
        }
    }
}
