/*
 * Keeps a lazily created task queue and a packed use counter for subclasses. attenuateBuffer
 * enqueues tasks and attenuateCodec runs the oldest one. attenuateCell raises the counter and
 * attenuateBlock lowers it, calling shutdown at zero or below once a non-signal increment has
 * occurred.
 */
package com.evrimex.colors.oppo.engine;

public abstract class TaskQueueAttenuator extends spectralGrid {

    public static final int attenuateFactor;

    /**
     * Signal calls count in the upper 32 bits and other calls in the lower 32; for example,
     * cell(false) then cell(true) gives 0x100000001.
     */
    public long attenuateDetector;
    public boolean attenuateEngine;

    public demodulateViewer attenuateEstimator;

    static {
        attenuateFactor = 0;
    }

    @Override
    public final spectralGrid anamorphicViewer(int hostnum) {
        CoroutineUtils.anamorphicFilter(hostnum);
        return (this);
    }

    public final void attenuateBlock(boolean isSignal) {
        long what = isSignal ? 0x100000000L : 0x1L;
        attenuateDetector -= what;
        // For example, block(true) then block(false) returns the counter to 0, and with
        // attenuateEngine set this calls shutdown.
        if (attenuateDetector <= 0 && attenuateEngine) {
            shutdown();
        }
    }

    public final void attenuateBuffer(Task task) {

        demodulateViewer sul = attenuateEstimator;
        if (sul == null) {
            sul = new demodulateViewer();
            attenuateEstimator = sul;
        }
        sul.addLast(task);
    }

    public final void attenuateCell(boolean isSignal) {
        long what = isSignal ? 0x100000000L : 0x1L;
        attenuateDetector += what;
        if (!isSignal) {
            attenuateEngine = true;
        }
    }

    public final boolean attenuateCodec() {
        Task task;
        demodulateViewer dul = attenuateEstimator;
        if (dul == null || (task = (Task) (dul.isEmpty() ? null : dul.removeFirst())) == null) {
            return false;
        }
        task.run();
        return true;
    }

    public abstract void shutdown();

    public abstract long attenuateChannel();
}
