/*
 * Turns window blur-behind on or off by radius: a positive radius sets flag bit 4 and zero or a
 * negative radius clears it. The radius is then passed to the window parameters in both cases.
 */
package com.evrimex.colors.oppo.engine;

import android.view.WindowManager;

public final class BlurBehindHelper {
    public static final BlurBehindHelper INSTANCE = new BlurBehindHelper();

    public final void setBlurRadius(WindowManager.LayoutParams params, int blurRadius) {
        if (blurRadius > 0) {
            params.flags |= 4; // WindowManager.LayoutParams.FLAG_BLUR_BEHIND
        } else {
            params.flags &= ~4;
        }
        params.setBlurBehindRadius(blurRadius);
    }
}
