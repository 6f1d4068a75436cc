/*
 * Reads and watches the system cross-window blur setting through the WindowManager service.
 * isBlurEnabled gives a one-time answer and returns false when the service is missing. observe
 * sends the current value to the callback right away. It then registers a listener whose updates
 * run on the context's main executor, and returns a BlurSubscription for removing that listener.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.view.WindowManager;

public final class BlurTracker {
    public static final BlurTracker INSTANCE;
    
    static {
        INSTANCE = new BlurTracker();
    }
    
    public final boolean isBlurEnabled(final Context context) {
        final WindowManager windowManager = context.getSystemService(WindowManager.class);
        return windowManager != null && windowManager.isCrossWindowBlurEnabled();
    }

    public final BlurSubscription observe(final Context context, final UnaryFunction<? super Boolean, UnitValue> unaryFunction) {
        final WindowManager windowManager = context.getSystemService(WindowManager.class);
        if (windowManager == null) {
            // With no WindowManager, nothing is registered, the callback is never invoked, and the
            // caller gets null.
            return null;
        }
        unaryFunction.invoke(windowManager.isCrossWindowBlurEnabled());
        // Type 0 makes TypedConsumer pass each Boolean straight to unaryFunction.
        final TypedConsumer consumer = new TypedConsumer(unaryFunction, (byte)0);
        windowManager.addCrossWindowBlurEnabledListener(context.getMainExecutor(), consumer);
        return new BlurSubscription(windowManager, consumer);
    }
}
