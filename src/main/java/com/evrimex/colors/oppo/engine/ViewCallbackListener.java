/*
 * Forwards each event to the stored callback with the bound View, ignoring the event type and
 * time.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;

public final class ViewCallbackListener implements ViewEvents.Listener {
    public final UnaryFunction callback;
    public final View view;

    public ViewCallbackListener(UnaryFunction callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void onEvent(int eventType, int time) {
        this.callback.invoke(this.view);
    }
}
