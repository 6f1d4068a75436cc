/*
 * Disposable returned when a tracker is enabled. Dispose turns off both the hook and the node, so
 * neither dispatcher path treats the tracker as enabled.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Disables both callbacks of a tracker when disposed.
 */
public final class TrackerAction implements Action {

    public final BackHandlerTracker callNode;

    public TrackerAction(LifecycleHolder controller, BackHandlerTracker callNode) {
        this.callNode = callNode;
    }

    @Override
    public final void dispose() {
        Tracker courier = this.callNode;

        TrackerHook hook = courier.hook;
        hook.setEnabled(false);
        courier.node.setEnabled(false);
    }
}
