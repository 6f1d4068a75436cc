/*
 * Runnable whose run branches on a mode byte fixed at construction; mode 0 reads a static field of
 * AlarmManagerSchedulerBroadcastReceiver, and every other mode returns at once.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ModeRunnable implements Runnable {
    public final byte mode;

    /**
     * Sets mode 4, which run treats like any other nonzero mode.
     */
    public ModeRunnable(TaskSource source, int index) {
        mode = 4;
    }

    private void noOp() {
    }

    private void ignore() {
    }

    private void skip() {
    }

    private void idle() {
    }

    public ModeRunnable(byte mode) {
        this.mode = mode;
    }

    public ModeRunnable(Object first, Object second, byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.anamorphic;
                return;
            }
            default:
                return;
        }
    }
}
