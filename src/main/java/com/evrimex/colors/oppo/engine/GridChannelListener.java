/*
 * Passes encoder frame callbacks on to the renderer's videoCodec: each timestamp in microseconds
 * goes to updateTimestamp, and the end of the stream sends the fixed value -2L.
 */
package com.evrimex.colors.oppo.engine;

public final class GridChannelListener implements VideoEncoder.FrameListener {
    public final FrameRenderer2 renderer;

    public GridChannelListener(FrameRenderer2 frameRenderer2) {
        this.renderer = frameRenderer2;
    }

    @Override
    public final void onTimestamp(long timestampUs) {
        VideoCodec frameQueue = this.renderer.videoCodec;
        // getClass() throws NullPointerException here if videoCodec is null, before
        // updateTimestamp is reached.
        frameQueue.getClass();
        frameQueue.updateTimestamp(timestampUs);
    }

    @Override
    public final void onEnd() {
        VideoCodec frameQueue = this.renderer.videoCodec;
        frameQueue.getClass();
        frameQueue.updateTimestamp(-2L);
    }
}
