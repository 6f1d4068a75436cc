package com.evrimex.colors.oppo.engine;

/**
 * Back handler that can be registered either as a dispatcher node or as a back callback.
 */
public abstract class Tracker {

    public final TrackerNode node;
    /**
     * Mode 0 makes every callback of the hook reach this tracker.
     */
    public final TrackerHook hook = new TrackerHook(this, (byte) 0);

    public Tracker(AbstractPlaceholder abstractPlaceholder) {
        node = new TrackerNode(this, abstractPlaceholder);
    }

    public abstract void onBackCompleted();

    public boolean isEnabled() {
        // True only when both the hook and the node are enabled.
        return hook.enabled && node.isEnabled();
    }

    public void onBackStarted() {}

    public void onBackCancelled() {}

    public void onBackProgressed(GestureEvent gestureEvent) {}
}
