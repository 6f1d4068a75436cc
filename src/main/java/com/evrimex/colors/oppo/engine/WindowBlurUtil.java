/*
 * Applies blur to an Android window: setBackgroundBlur sets the window's own background blur
 * radius, and setBlurBehind turns blur behind the window on with a radius, or off.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Window;
import android.view.WindowManager;

public final class WindowBlurUtil {
    public static final WindowBlurUtil INSTANCE = new WindowBlurUtil();

    public static void setBackgroundBlur(final Window window, final int radius) {
        window.setBackgroundBlurRadius(radius);
    }

    public final void setBlurBehind(final Window window, final int radius) {
        // 4 = WindowManager.LayoutParams.FLAG_BLUR_BEHIND
        if (radius > 0) {
            window.addFlags(4);
            // The radius is set on the attributes object, which is then passed back to
            // setAttributes so the window applies the change.
            final WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.setBlurBehindRadius(radius);
            window.setAttributes(attributes);
            return;
        }
        // A radius of zero or less only clears the flag, and the blur-behind radius set earlier is
        // left in the attributes.
        window.clearFlags(4);
    }
}
