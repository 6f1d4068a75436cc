/*
 * Release action that writes a stored screen brightness back into a window's layout attributes
 * when disposed.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Window;
import android.view.WindowManager;

public final class WindowBrightnessRestorer implements Releasable {
    public final Window window;
    public final float brightness;

    public WindowBrightnessRestorer(Window window, float brightness) {
        this.window = window;
        this.brightness = brightness;
    }

    @Override
    public final void dispose() {
        Window window = this.window;
        // A null window makes dispose a no-op.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.screenBrightness = this.brightness;
            // The edited attributes are passed back through setAttributes so the window applies
            // the new brightness.
            window.setAttributes(attributes);
        }
    }
}
