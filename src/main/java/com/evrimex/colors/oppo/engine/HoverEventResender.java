/*
 * Re-sends the view's last motion event as a simulated pointer event, so that hover or move state
 * is brought up to date, typically after a relayout. The action it sends is derived from the last
 * event's action.
 */
package com.evrimex.colors.oppo.engine;

import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

public final class HoverEventResender
implements Runnable {
    /**
     * The view supplies the last motion event and the relayout time, and the simulated event is
     * sent to it.
     */
    public final AndroidComposeView view;

    public HoverEventResender(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override
    public final void run() {
        AndroidComposeView androidComposeView = this.view;
        // Removes any pending copies of this runnable first, so one run covers all pending
        // requests.
        androidComposeView.removeCallbacks((Runnable)this);
        MotionEvent motionEvent = androidComposeView.previousMotionEvent;
        // If there is no previous event, or if it was a hover exit or an up, nothing is re-sent.
        if (motionEvent != null) {
            int n = motionEvent.getActionMasked();
            if (n != 10 && n != 1) {
                if (n == 7) {
                    // A hover move is sent again as a hover move.
                    androidComposeView.sendSimulatedEvent(motionEvent, 7, androidComposeView.relayoutTime, false);
                    return;
                }
                if (n == 8) {
                    // A scroll is re-sent as a hover enter.
                    n = 9;
                    androidComposeView.sendSimulatedEvent(motionEvent, n, androidComposeView.relayoutTime, false);
                    return;
                }
                if (n == 9) {
                    // A hover enter is re-sent as a hover move.
                    n = 7;
                    androidComposeView.sendSimulatedEvent(motionEvent, n, androidComposeView.relayoutTime, false);
                    return;
                }
                // Every other action, for example a down or a move, is re-sent as a move.
                n = 2;
                androidComposeView.sendSimulatedEvent(motionEvent, n, androidComposeView.relayoutTime, false);
                return;
            }
        }
    }
}
