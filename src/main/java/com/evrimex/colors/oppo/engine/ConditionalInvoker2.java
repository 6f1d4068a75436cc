/*
 * Handler that performs haptic feedback and then runs exactly one of two actions, chosen by a flag
 * fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class ConditionalInvoker2 implements Supplier2 {
    public final HapticFeedback hapticFeedback;
    public final UnaryFunction indexCallback;
    public final Supplier2 callback;
    public final boolean useCallback;
    public final int index;

    public ConditionalInvoker2(HapticFeedback hapticFeedback, boolean useCallback, Supplier2 callback, UnaryFunction indexCallback, int index) {
        this.hapticFeedback = hapticFeedback;
        this.useCallback = useCallback;
        this.callback = callback;
        this.indexCallback = indexCallback;
        this.index = index;
    }

    @Override 
    public final Object invoke() {
        // Feedback always fires first, whichever action follows.
        HapticFeedbacks.perform(this.hapticFeedback, 0);
        // When useCallback is true the no-argument callback runs; otherwise indexCallback receives
        // the stored index boxed as an Integer.
        if (this.useCallback) {
            this.callback.invoke();
        } else {
            this.indexCallback.invoke(Integer.valueOf(this.index));
        }
        return UnitValue.INSTANCE;
    }
}
