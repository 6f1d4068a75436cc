/*
 * Receives frame-rendered notifications for a tunneled video renderer and applies them to the
 * renderer's state. The constructor creates a Handler with this object as its callback and
 * registers it with the FrameHolder, so notifications arrive as messages. handleMessage rebuilds a
 * 64-bit frame time from two ints and passes it to renderFrame. renderFrame acts only while this
 * object is still the renderer's tunnelingFrameListener and a codec exists. It then reports size
 * changes, counts rendered buffers, posts a first-frame event on the first frame, and hands the
 * time on to onProcessedOutputBuffer.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;
import androidx.media3.common.util.Util;

public final class FrameHandler implements Handler.Callback {
    public final BinderB renderer;
    public final Handler handler;

    public FrameHandler(BinderB renderer, FrameHolder holder) {
        this.renderer = renderer;
        this.handler = ArrayUtil.createHandler(this);
        holder.setFrameRenderedListener(this, this.handler);
    }

    public final void renderFrame(long frameTimeUs) {
        VideoEventDispatcher eventDispatcher = renderer.eventDispatcher;
        // A handler the renderer no longer uses as its listener, or one that arrives after the
        // codec is gone, does nothing.
        if (this == renderer.tunnelingFrameListener && renderer.codec != null) {
            // Long.MAX_VALUE marks the end of the stream
            if (frameTimeUs == Long.MAX_VALUE) {
                renderer.pendingOutputEndOfStream = true;
                return;
            }
            try {
                renderer.updateOutputFormatForTime(frameTimeUs);
                int n;
                ScaleRecord videoSize = renderer.decodedVideoSize;
                // The size is reported only when it is known and differs from the last reported
                // one, so a run of frames with the same size fires videoSizeChanged once.
                if (!videoSize.equals(ScaleRecord.UNKNOWN)
                        && !videoSize.equals(renderer.reportedVideoSize)) {
                    renderer.reportedVideoSize = videoSize;
                    eventDispatcher.videoSizeChanged(videoSize);
                }

                renderer.decoderCounters.renderedOutputBufferCount++;
                VideoFrameReleaseHelper frameReleaseHelper = renderer.frameReleaseHelper;
                // state 3 means the first frame has already been rendered
                if (frameReleaseHelper.firstFrameState == 3) {
                    n = 0;
                } else {
                    n = 1;
                }

                // The old state has already been read into n, so only the change into state 3
                // posts the event; later frames find 3 and get n = 0.
                frameReleaseHelper.firstFrameState = 3;
                frameReleaseHelper.lastReleaseRealtimeUs = Util.msToUs(SystemClock.elapsedRealtime());
                if ((n != 0)) {
                    Surface displaySurface = renderer.displaySurface;
                    if (displaySurface != null) {
                        Handler eventHandler = (Handler) eventDispatcher.handler;
                        if (eventHandler != null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            eventHandler.post(new RenderedFirstFrameTask(eventDispatcher, displaySurface, elapsedRealtime));
                        }
                        // Set only when a display surface exists; without a surface no event is
                        // posted and the flag is left unchanged.
                        renderer.renderedFirstFrameAfterEnable = true;
                    }
                }

                renderer.onProcessedOutputBuffer(frameTimeUs);
            } catch (PlaybackListener e) {
                // The failure is stored on the renderer and not thrown out of this callback.
                renderer.pendingPlaybackException = e;
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only message 0 is handled here; returning false sends any other message on to the
        // Handler's own handleMessage.
        if(msg.what != 0){
            return false;
        }
        int arg1 = msg.arg1;
        int arg2 = msg.arg2;
        // the frame time arrives split into its high and low 32 bits
        renderFrame((arg1 & 0xffffffffL) << 32 | 0xffffffffL & arg2);
        return true;
    }
}
