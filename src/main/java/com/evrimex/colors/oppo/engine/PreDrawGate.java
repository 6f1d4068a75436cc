/*
 * Holds back drawing of a view until a splash controller's keep-on-screen condition clears, by
 * vetoing each pre-draw pass while the condition holds.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawGate implements ViewTreeObserver.OnPreDrawListener {
    public final SplashThemeController controller;
    public final View view;

    public PreDrawGate(SplashThemeController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        SplashThemeController controller = this.controller;
        // Hold drawing while the condition is set; detach once it clears.
        if (controller.keepOnScreenCondition.shouldKeepOnScreen()) {
            // Returning false cancels this frame, and the condition is polled again on the next
            // pre-draw pass.
            return false;
        }
        View view = this.view;
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
