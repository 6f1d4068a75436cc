/*
 * Runnable that carries a listener, a detector and a mode byte, and on run passes the detector to
 * listener.onDetect; every mode value, 0 or otherwise, leads to that same call.
 */
package com.evrimex.colors.oppo.engine;

public final class ChannelTask implements Runnable {

    public final byte mode;
    public final EigenDetectorListener listener;
    public final Detector detector;

    public ChannelTask(EigenDetectorListener listener, Detector detector, byte type) {
        this.mode = type;
        this.listener = listener;
        this.detector = detector;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.listener.onDetect(this.detector);
                return;
            default:
                this.listener.onDetect(this.detector);
                return;
        }
    }
}
