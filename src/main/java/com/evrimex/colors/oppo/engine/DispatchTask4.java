/*
 * Runnable that passes a timestamp and a boolean event to the listener of a registry target's
 * owner. It uses a byte tag to pick the target's concrete class for the cast.
 */
package com.evrimex.colors.oppo.engine;

public final class DispatchTask4 implements Runnable {
    public final byte type;
    public final PluginRegistry.Target target;
    public final long timestamp;
    public final boolean event;

    public DispatchTask4(PluginRegistry.Target target, long timestamp, boolean event, byte type) {
        this.type = type;
        this.target = target;
        this.timestamp = timestamp;
        this.event = event;
    }

    // The type selects which kind of target this task was created for.
    @Override
    public final void run() {
        // Tag 0 casts to ProcessorListener and any other tag casts to CallbackRelay, so a tag that
        // does not match the target's real class throws ClassCastException when the task runs.
        switch (this.type) {
            case 0:
                ((ProcessorListener) this.target).owner.listener.onEvent(this.timestamp, this.event);
                return;
            default:
                ((CallbackRelay) this.target).owner.listener.onEvent(this.timestamp, this.event);
                return;

        }
    }
}
