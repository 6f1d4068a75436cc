/*
 * A deferred action. When invoked, it first fires haptic feedback of type 0 on the stored
 * HapticFeedback, then passes the negation of the captured enabled flag to the callback, and
 * returns Unit. Both switch branches run identical steps, so the mode value doesn't change the
 * outcome.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Unit;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class HapticToggleTask implements Supplier2 {
    public final boolean enabled;
    public final UnaryFunction callback;
    public final HapticFeedback view;
    public final byte mode;

    public HapticToggleTask(HapticFeedback view, UnaryFunction callback, boolean enabled, byte mode) {
        this.mode = mode;
        this.view = view;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        byte byteValue = this.mode;
        switch (byteValue) {
            case 0:
                HapticFeedbacks.perform(this.view, 0);
                // The callback receives the flipped flag: a task built with enabled set to true
                // reports false.
                this.callback.invoke(!this.enabled);
                return Unit.INSTANCE;
            default:
                HapticFeedbacks.perform(this.view, 0);
                this.callback.invoke(!this.enabled);
                return Unit.INSTANCE;
        }
    }
}
