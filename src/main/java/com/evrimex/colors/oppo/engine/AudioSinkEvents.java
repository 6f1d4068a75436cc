/*
 * Forwards audio sink callbacks from a renderer to its listeners. Most events are wrapped in a
 * small task and posted to the handler held by the renderer's dispatcher, so listeners run on that
 * handler's thread rather than the caller's. When the dispatcher has no handler, the event is
 * dropped. A capability change is not posted; it only flags the listener's owner.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;
import android.os.Handler;

public final class AudioSinkEvents {
    public final AudioRenderer renderer;

    public AudioSinkEvents(AudioRenderer renderer) {
        this.renderer = renderer;
    }

    public final void onAudioSessionIdChanged(int audioSessionId) {
        // The session helper is updated only on API level 35 or newer; on older devices only the
        // dispatcher learns the new id.
        if (Build.VERSION.SDK_INT >= 35) {
            FocusPrefetcher sessionHelper = this.renderer.sessionHelper;
            if (sessionHelper != null) {
                sessionHelper.setSessionId(audioSessionId);
            }
        }
        FocusPrefetcher dispatcher = this.renderer.dispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new IntEventTask(dispatcher, audioSessionId, (byte) 1));
        }
    }

    public final void onAudioSinkError(Exception e) {
        // The error is logged synchronously before anything is posted, so it is recorded even when
        // no handler exists.
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", e);
        FocusPrefetcher dispatcher = this.renderer.dispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new ObjectEventTask(dispatcher, e, (byte) 7));
        }
    }

    public final void onAudioTrackInitialized(AudioTrackConfig audioTrackConfig) {
        FocusPrefetcher dispatcher = this.renderer.dispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new ObjectEventTask(dispatcher, audioTrackConfig, (byte) 9));
        }
    }

    public final void onAudioCapabilitiesChanged() {
        RendererHooks.Listener wakeListener = this.renderer.wakeListener;
        // No task is queued here; the owner is just marked as having a pending wakeup, and the
        // cast assumes the listener is a PipelineCallback.
        if (wakeListener != null) {
            ((PipelineCallback) wakeListener).owner.wakeupPending = true;
        }
    }

    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        FocusPrefetcher dispatcher = this.renderer.dispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new BooleanEventTask(dispatcher, skipSilenceEnabled));
        }
    }
}
