/*
 * Decides whether the pager can move one step and, if it can, launches a PagerScrollJob for that
 * step through JobLauncher with the stored packet. The kind byte picks the direction: kinds 0 and
 * 2 scroll back, and kind 1 or any other value scrolls forward. The returned Boolean tells the
 * caller whether a job was actually launched.
 */
package com.evrimex.colors.oppo.engine;

public final class ActionInvoker2 implements Supplier2 {
    public final CursorController controller;
    public final byte kind;
    public final RenderPacket packet;

    public ActionInvoker2(CursorController cursorController, RenderPacket renderPacket, byte kind) {
        this.kind = kind;
        this.controller = cursorController;
        this.packet = renderPacket;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        // Stays false when the controller has no page in the requested direction, so a false
        // result means nothing was scheduled.
        boolean launched = false;
        switch (this.kind) {
            case 0:
                if (this.controller.hasPrevious()) {
                    // The job's direction byte 0 goes with hasPrevious and 1 goes with hasNext, so
                    // keep each pair matched when editing a case.
                    JobLauncher.launch(this.packet, null, null, new PagerScrollJob(this.controller, null, (byte) 0), 3);
                    launched = true;
                }
                return Boolean.valueOf(launched);
            case 1:
                if (this.controller.hasNext()) {
                    JobLauncher.launch(this.packet, null, null, new PagerScrollJob(this.controller, null, (byte) 1), 3);
                    launched = true;
                }
                return Boolean.valueOf(launched);
            case 2:
                if (this.controller.hasPrevious()) {
                    JobLauncher.launch(this.packet, null, null, new PagerScrollJob(this.controller, null, (byte) 0), 3);
                    launched = true;
                }
                return Boolean.valueOf(launched);
            // Any kind other than 0, 1 and 2 ends up here and behaves exactly like kind 1.
            default:
                if (this.controller.hasNext()) {
                    JobLauncher.launch(this.packet, null, null, new PagerScrollJob(this.controller, null, (byte) 1), 3);
                    launched = true;
                }
                return Boolean.valueOf(launched);
        }
    }
}
