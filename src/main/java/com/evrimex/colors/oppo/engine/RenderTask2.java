/*
 * Runs one render report: it reaches the player through the holder's value and sends analytics
 * event 26 with a FirstFrameEvent carrying value and timestamp. Only when value is the player's
 * current output object does it also queue listener event 26.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.util.Util;

// Reports a rendered frame to the player's analytics and, for the current output, to its listeners.
public final class RenderTask2 implements Runnable {

    public final CallbackHolder holder;
    public final Object value;

    public final long timestamp;

    public RenderTask2(CallbackHolder holder, Object obj, long timestamp) {
        this.holder = holder;
        this.value = obj;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.anamorphic player = (androidx.media3.exoplayer.anamorphic) ((ErrorSink) this.holder.value);
        String tag = Util.DEVICE;
        androidx.media3.exoplayer.anamorphicArray playerImpl = player.attenuateCodec;
        AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) playerImpl.anamorphicKernel;
        // One event time is read and shared by the dispatch and its payload, so both carry the
        // same moment.
        PlaybackEventTime eventTime = dispatcher.currentEventTime();
        Object obj = this.value;
        dispatcher.sendEvent(eventTime, 26, new FirstFrameEvent(eventTime, obj, this.timestamp));
        // The check compares references: an equal but distinct object does not notify listeners.
        if (playerImpl.anamorphicTable == obj) {
            playerImpl.anamorphicFactor.anamorphicBuffer(26, new ListenerEvent((byte) 29));
        }
    }
}
