/*
 * Task that, when run, starts or stops a PlaybackController according to a byte code fixed at
 * construction.
 */
package com.evrimex.colors.oppo.engine;

public final class ByteDispatchRunnable implements Task2 {
    public final byte type;
    public final PlaybackController drawable;

    public ByteDispatchRunnable(PlaybackController target, byte type) {
        this.type = type;
        this.drawable = target;
    }

    @Override
    public final void run() {
        byte type = this.type;
        PlaybackController drawable = this.drawable;
        // Only type 0 calls start; every other value, including negative bytes, calls stop.
        switch (type) {
            case 0: {
                drawable.start();
                return;
            }
            default: {
                drawable.stop();
                return;
            }
        }
    }
}
