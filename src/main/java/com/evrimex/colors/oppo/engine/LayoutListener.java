/*
 * Waits for the view's next global layout pass, then attaches the overlay to the given activity's
 * window once and stops listening.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OverlayContentView packet;
    public final View view;
    public final Activity activity;

    public LayoutListener(OverlayContentView overlayContentView, View view, Activity activity) {
        this.packet = overlayContentView;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first matters because layout passes can fire many times, and each would
        // otherwise call addToWindow again.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.packet.addToWindow(this.activity);
    }
}
