/*
 * Bridges video buffer callbacks to a shared BinderB. On prepare it posts a RenderTask2 stamped
 * with the elapsed-realtime clock and marks the binder prepared, and on completion it updates the
 * binder's state. An error stores a resolved code on the binder, and render start is forwarded to
 * the stage listener. Prepare and completion act only when the binder has a surface.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

public final class VideoSurfaceListener implements VideoBufferListener.Callback {
    public final BinderB binder;

    public VideoSurfaceListener(BinderB obj) {
        this.binder = obj;
    }

    @Override
    public final void onEvent(ScaleRecord record) {
    }

    @Override
    public final void onPrepared() {
        Surface surface = this.binder.surface;
        if (surface != null) {
            PathParser notifier = this.binder.surfaceNotifier;
            // With no handler the task is not posted, but the binder is still marked prepared.
            Handler handler = (Handler) notifier.handler;
            if (handler != null) {
                handler.post(new RenderTask2(notifier, surface, SystemClock.elapsedRealtime()));
            }
            this.binder.prepared = true;
        }
    }

    @Override
    public final void onCompleted() {
        BinderB other = this.binder;
        if (other.surface != null) {
            other.updateState(0, 1);
        }
    }

    @Override
    public final void onError(CodecException2 error) {
        BitmapCallback item = error.item;
        BinderB owner = this.binder;
        // The resolved code replaces any earlier errorCode on the binder.
        int errorCode = owner.resolveError(error, item, false, 7001);
        owner.errorCode = errorCode;
    }

    @Override
    public final void onRenderStarted() {
        PlaybackStage.Listener listener = this.binder.stageListener;
        if (listener != null) {
            ((PipelineCallback) listener).onStarted();
        }
    }

}
