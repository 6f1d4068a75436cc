/*
 * Forwards start and stop to a LifecycleTarget given at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class ViewerDelegate implements Lifecycle {
    public final LifecycleTarget viewer;

    public ViewerDelegate(LifecycleTarget target) {
        // A null target fails here, at construction, instead of failing later on start or stop.
        target.getClass();
        this.viewer = target;
    }

    @Override
    public final void start() {
        this.viewer.start();
    }

    @Override
    public final void stop() {
        this.viewer.stop();
    }
}
