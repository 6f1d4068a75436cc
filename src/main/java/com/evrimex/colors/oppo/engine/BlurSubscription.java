/*
 * Pairs a WindowManager with the listener registered on it, so that the cross-window blur listener
 * can later be removed from the same manager.
 */
package com.evrimex.colors.oppo.engine;

import android.view.WindowManager;

public final class BlurSubscription {
    public final WindowManager windowManager;
    public final TypedConsumer listener;
    
    public BlurSubscription(final WindowManager windowManager, final TypedConsumer listener) {
        this.windowManager = windowManager;
        this.listener = listener;
    }
    
    /**
     * Call once when updates are no longer wanted.
     */
    public final void dispose() {
        this.windowManager.removeCrossWindowBlurEnabledListener(this.listener);
    }
}
