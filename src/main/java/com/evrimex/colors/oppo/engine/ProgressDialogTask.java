/*
 * Shows or hides the progress dialog of an `ActivityRequest`, depending on the mode. Mode 0
 * creates the dialog lazily as non-cancelable, shows it, and queues handler message 1 to fire
 * after a 10-second timeout. Any other mode cancels that pending message and dismisses the dialog.
 * Failures are logged instead of thrown.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Dialog;

public final class ProgressDialogTask implements Runnable {
    public final byte mode;
    public final ActivityRequest request;

    public ProgressDialogTask(ActivityRequest request, byte mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ActivityRequest request = this.request;
        switch (mode) {
            case 0:
                // The dialog is created once per request and reused on later runs.
                if (request.dialog == null) {
                    request.dialog = new ProgressDialog(request, request.context);
                    request.dialog.setCancelable(false);
                }
                try {
                    // If the dialog is already showing, nothing is shown and no second timeout
                    // message is queued.
                    if (!request.dialog.isShowing()) {
                        request.dialog.show();
                        // 10000 ms is 10 s, after which the handler receives message 1.
                        request.handler.sendEmptyMessageDelayed(1, 10000L);
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    AudioUtils.logError(e2);
                    return;
                }
            default:
                Dialog dialog = request.dialog;
                // A null or hidden dialog needs no dismissal, so the task just returns.
                if (dialog != null && dialog.isShowing()) {
                    try {
                        // The timeout message is removed first so it cannot fire after the dialog
                        // has been dismissed.
                        request.handler.removeMessages(1);
                        request.dialog.dismiss();
                        return;
                    } catch (Exception e3) {
                        AudioUtils.logError(e3);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
