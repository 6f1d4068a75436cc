/*
 * Triggers one cleaner view-model action after haptic feedback, with the action chosen by a mode
 * byte fixed at construction. Mode 0 runs undo, mode 1 runs redo, and any other value starts the
 * cleaner.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class LamaCleanerAction implements Supplier2 {
    public final byte mode;
    public final HapticFeedback rootView;
    public final LamaCleanerViewModel vm;

    public LamaCleanerAction(HapticFeedback hapticView, LamaCleanerViewModel lamaCleanerViewModel, byte b) {
        this.mode = b;
        this.rootView = hapticView;
        this.vm = lamaCleanerViewModel;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        // All three branches play the same feedback kind before calling the view model, and each
        // returns the Unit instance.
        int i = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                HapticFeedbackKind.Companion.getClass();
                HapticFeedbacks.perform(this.rootView, 0);
                this.vm.undo();
                return unitValue;
            case 1:
                HapticFeedbackKind.Companion.getClass();
                HapticFeedbacks.perform(this.rootView, 0);
                this.vm.redo();
                return unitValue;
            // Every value other than 0 or 1 ends up here, including negative ones.
            default:
                HapticFeedbackKind.Companion.getClass();
                HapticFeedbacks.perform(this.rootView, 0);
                this.vm.triggerCleaner();
                return unitValue;
        }
    }
}
