/*
 * Back callback built on GroupNode that routes completion by mode. Mode 0 forwards completion,
 * start, progress and cancel to its Tracker. Mode 1 raises an error on completion. Any other mode
 * hands the hook itself to a function on completion. The one-argument constructor always sets mode
 * 2 and passes true to GroupNode, while the two-argument one passes false.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Back callback whose behaviour depends on {@code mode}: mode 0 forwards to a {@link Tracker},
 * mode 2 hands itself to a function on completion.
 */
public final class TrackerHook extends GroupNode {

    public final Object target;
    public final byte mode;

    public TrackerHook(UnaryFunction onBackPressedCallback) {
        super(true);

        this.mode = 2;
        this.target = onBackPressedCallback;
    }

    public TrackerHook(Object target, byte mode) {
        super(false);

        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onBackCompleted() {
        byte mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0 ->
                    ((Tracker) target).onBackCompleted();
            case 1 -> {
                ((ErrorSource) target).raise();
                throw null;
            }
            default ->
                    ((UnaryFunction) target).invoke(this);
        }
    }

    @Override
    public void onBackCancelled() {
        switch (this.mode) {
            // Only mode 0 reacts to cancel, progress and start; every other mode ignores them.
            case 0 -> ((Tracker) this.target).onBackCancelled();
        }
    }

    @Override
    public void onBackProgressed(GestureEvent gestureEvent) {
        switch (this.mode) {
            case 0 -> ((Tracker) this.target).onBackProgressed(gestureEvent);
        }
    }

    @Override
    public void onBackStarted(GestureEvent gestureEvent) {
        switch (this.mode) {
            // The gesture event is dropped because Tracker.onBackStarted takes no argument.
            case 0 -> ((Tracker) this.target).onBackStarted();
        }
    }
}
