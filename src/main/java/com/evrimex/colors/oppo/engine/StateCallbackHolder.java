/*
 * Pairs a bitmap callback with a playback state listener in two final fields set at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class StateCallbackHolder {
    public final BitmapCallback callback;
    public final PlaybackSource2.Listener listener;

    public StateCallbackHolder(
            BitmapCallback callback, PlaybackSource2.Listener stateListener) {
        this.callback = callback;
        this.listener = stateListener;
    }
}
