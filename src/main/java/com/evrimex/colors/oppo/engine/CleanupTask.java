/*
 * A Runnable that applies one of three cleanup actions to a Cleanable, chosen by the mode byte
 * fixed at construction. Mode 0 calls clean, mode 1 calls reset, and any other value cancels the
 * detector and clears the pending reference.
 */
package com.evrimex.colors.oppo.engine;

public final class CleanupTask implements Runnable {
    public final byte mode;
    public final Cleanable target;

    public CleanupTask(Cleanable target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Cleanable target = this.target;
        switch (mode) {
            case 0:
                target.clean();
                return;
            case 1:
                target.reset();
                return;
            // Every mode other than 0 or 1 ends here, so an out-of-range byte takes this path too.
            default:
                {
                    // The detector may be null, so cancel runs only when one is attached.
                    Detector detector = target.detector;
                    if (detector != null) {
                        detector.cancel();
                    }
                    // The frame is invalidated only when nothing was pending. Pending is cleared
                    // either way.
                    if (target.pending == null) {
                        target.frame.invalidate();
                    }
                    target.pending = null;
                    return;
                }
        }
    }
}
