/*
 * Ties a coroutine Job to a View: when the view leaves its window, the listener unregisters itself
 * and cancels the job; attaching does nothing.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;
import kotlinx.coroutines.Job;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {
    public final Job attenuateCodec;

    public WindowAttachListener(Job status) {
        this.attenuateCodec = status;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        // Unregistering first means a later attach and detach cannot reach this listener again.
        v.removeOnAttachStateChangeListener(this);
        this.attenuateCodec.cancel(null);
    }
}
