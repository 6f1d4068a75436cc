/*
 * Handles one video buffer index on a frame holder, either rendering it through the binder at a
 * given time or dropping it. Dropping releases the buffer inside a dropVideoBuffer trace section.
 * It then reports one dropped buffer to the binder through updateDropCounters(0, 1).
 */
package com.evrimex.colors.oppo.engine;

import android.os.Trace;

public final class VideoBufferDropper implements VideoEncoder.FrameHandler {
    public final BinderB binder;
    public final FrameHolder frame;
    public final int bufferIndex;

    public VideoBufferDropper(BinderB binderb, FrameHolder frameHolder, int i, long j) {
        this.binder = binderb;
        this.frame = frameHolder;
        this.bufferIndex = i;
    }

    @Override
    public final void render(long j) {
        FrameHolder frame = this.frame;
        int bufferIndex = this.bufferIndex;
        binder.renderBuffer(frame, bufferIndex, j);
    }

    @Override
    public final void drop() {
        // The section is ended before the counters are updated, so the trace covers only the
        // buffer release.
        Trace.beginSection("dropVideoBuffer");
        frame.dropBuffer(bufferIndex);
        Trace.endSection();
        binder.updateDropCounters(0, 1);
    }
}
