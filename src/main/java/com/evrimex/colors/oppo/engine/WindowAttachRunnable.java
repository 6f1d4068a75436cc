/*
 * Attaches an overlay view to an activity's window when run, giving the layout params the activity
 * window's token. It does nothing if the overlay is destroyed or already attached, or if the
 * activity is finishing. On success it calls onAttached with the stored settings and flag. If
 * anything throws, it logs the error and leaves attached false.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;

public final class WindowAttachRunnable implements Runnable {
    public final OverlayContentView packet;
    public final Activity activity;
    public final WindowManager.LayoutParams params;
    public final ColorAdjustmentSettings settings;
    public final boolean flag;

    public WindowAttachRunnable(OverlayContentView view, Activity activity, WindowManager.LayoutParams layoutParams, ColorAdjustmentSettings colorAdjustmentSettings, boolean bl) {
        this.packet = view;
        this.activity = activity;
        this.params = layoutParams;
        this.settings = colorAdjustmentSettings;
        this.flag = bl;
    }

    @Override
    public final void run() {
        WindowManager.LayoutParams params = this.params;
        ColorAdjustmentSettings settings = this.settings;
        boolean flag = this.flag;
        OverlayContentView packet = this.packet;
        // This guard also absorbs repeated runs: once an attach succeeds, attached is true and
        // later runs return here.
        if (packet.destroyed || this.activity.isFinishing() || packet.attached) {
            return;
        }
        try {
            // Without the activity window's token, WindowManager can reject the overlay window.
            params.token = this.activity.getWindow().getAttributes().token;
            packet.windowManager.addView(packet, params);
            // This is set only after addView returns, so if addView throws, attached is never
            // marked true.
            packet.attached = true;
            packet.onAttached(this.activity, settings, flag);
        } catch (Exception fallbackError) {
            Log.e("Countly", "[ContentOverlayView] addToWindow, retry also failed", fallbackError);
            packet.attached = false;
        }
    }
}
