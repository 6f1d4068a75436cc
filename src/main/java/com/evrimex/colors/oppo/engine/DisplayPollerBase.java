/*
 * Abstract base for display-synced polling that keeps the Choreographer and DisplayManager it is
 * given, plus two frame timestamps. Subclasses supply onFrameTick, onVsyncTick and
 * onDisplayChanged, while display additions and removals are ignored here.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayPollerBase implements DisplayManager.DisplayListener {

    public final Choreographer choreographer;

    public final DisplayManager displayManager;
    /**
     * Volatile, so a write made on one thread is seen by readers on another without locking.
     */
    public volatile long lastFrameNanos;
    public volatile long lastVsyncNanos;

    public DisplayPollerBase(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
        // both times start out as "unset"
        this.lastFrameNanos = -9223372036854775807L;
        this.lastVsyncNanos = -9223372036854775807L;
    }

    public abstract void onFrameTick();

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int i) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int i) {
    }

    public abstract void onVsyncTick();
}
