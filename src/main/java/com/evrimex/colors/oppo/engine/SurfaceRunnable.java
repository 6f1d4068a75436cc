/*
 * Reports a surface event to a consumer. The type byte picks the event code: 0 sends 2, 1 sends 3,
 * and any other value sends 4. Each event wraps the stored Surface in a new SurfaceEvent.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Surface;

public final class SurfaceRunnable implements Runnable {
    public final byte type;
    public final EventConsumer consumer;
    public final Surface surface;

    public SurfaceRunnable(EventConsumer eventConsumer, Surface surface, byte b) {
        this.type = b;
        this.consumer = eventConsumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        byte b = this.type;
        Surface surface = this.surface;
        EventConsumer eventConsumer = this.consumer;
        // Example: type 5, or a negative byte, falls to the default branch and sends code 4.
        switch (b) {
            case 0:
                eventConsumer.accept(new SurfaceEvent(2, surface));
                return;
            case 1:
                eventConsumer.accept(new SurfaceEvent(3, surface));
                return;
            default:
                eventConsumer.accept(new SurfaceEvent(4, surface));
                return;
        }
    }
}
