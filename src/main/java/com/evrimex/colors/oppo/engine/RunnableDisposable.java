/*
 * Pairs a Runnable with a HandlerScheduler; dispose removes any still-pending posts of that exact
 * Runnable instance from the scheduler's handler, and cannot stop a run already in progress.
 */
package com.evrimex.colors.oppo.engine;

public final class RunnableDisposable implements Disposable {

    public final HandlerScheduler context;
    public final Runnable callback;

    public RunnableDisposable(HandlerScheduler context, Runnable callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    // Revoke the post request
    public final void dispose() {
        Runnable cb = this.callback;
        context.handler.removeCallbacks(cb);
    }
}
