/*
 * An input that can be registered with an InputDispatcher; dispatch by default just removes it.
 * Removal unregisters the input if it was added and refreshes the dispatcher. If the dispatcher is
 * active and this input is its current input in phase -1, removal also clears the event state and
 * moves the handling node, or without a node the fallback, to idle.
 */
package com.evrimex.colors.oppo.engine;

public abstract class DispatchedInput {
    public InputDispatcher dispatcher;
    public boolean added;

    public void onRemoved() {
    }

    public void dispatch() {
        removeFromDispatcher();
    }

    public void setActive(boolean value) {
    }

    /**
     * Needs dispatcher to be set, otherwise it goes to Checks.illegalState. added ends false
     * either way, but the dispatcher field itself is left set.
     */
    public final void removeFromDispatcher() {
        InputDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            if (added) {
                dispatcher.removeInput(this, null);
            }

            dispatcher.refreshState();
            if (dispatcher.active) {
                DispatchState inputState = dispatcher.eventState;
                FallbackHandler binder = dispatcher.fallbackHandler;
                if (equals(inputState.currentInput) && -1 == inputState.phase) {
                    LifecycleNode cell = inputState.activeNode;
                    if (cell == null) {
                        // Without an active node, findNode(-1) is tried as a lookup before falling
                        // back.
                        cell = inputState.findNode(-1);
                    }

                    // The event state is cleared before any node is notified, so the next input
                    // starts from phase 0 with no current input.
                    inputState.activeNode = null;
                    inputState.phase = 0;
                    inputState.currentInput = null;
                    IdleState idleState = IdleState.INSTANCE;
                    if (cell == null) {
                        // No node handles the event, so the fallback action runs instead.
                        if (binder != null) {
                            ((BackCallbackHolder) ((HandlerAdapter) binder).delegate).onFallback.run();
                        }
                    } else {
                        cell.state = idleState;
                        cell.notifyStateChanged();
                    }

                    // Writes idleState only if the flow still holds null, so any other value is
                    // kept.
                    inputState.stateFlow.compareAndSet((Object) null, idleState);
                }
            }

            added = false;
        } else {
            Checks.illegalState("This input is not added to any dispatcher.");
        }
    }
}
