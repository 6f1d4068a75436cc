/*
 * Dispatcher node that passes each back callback straight to its Tracker. It is built from the
 * given key with false and 0 passed to LifecycleNode.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Handler registered with an {@link EventDispatcher} that forwards its callbacks to a
 * {@link Tracker}.
 */
public final class TrackerNode extends LifecycleNode {

    public final Tracker tracker;

    public TrackerNode(Tracker tracker, AbstractPlaceholder key) {
        super(key, false, 0);
        this.tracker = tracker;
    }

    @Override
    public final void onBackCancelled() {
        tracker.onBackCancelled();
    }

    @Override
    public final void onBackCompleted() {
        tracker.onBackCompleted();
    }

    @Override
    public final void onBackProgressed(BackGesture owner) {
        // Wraps the BackGesture in the GestureEvent type that Tracker expects.
        GestureEvent gestureEvent = new GestureEvent(owner);
        tracker.onBackProgressed(gestureEvent);
    }

    @Override
    public final void onBackStarted(BackGesture owner) {
        // The start gesture is not passed on, since Tracker.onBackStarted takes no argument.
        tracker.onBackStarted();
    }
}
