/*
 * Wraps a scheduled task so that disposing the handle cancels the task.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.ScheduledFuture;

public final class DisposableFutureHandle implements Disposable3 {
    public final ScheduledFuture future;

    public DisposableFutureHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void dispose() {
        // Passing false lets a run that is already in progress finish; only runs that have not
        // started yet are stopped.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
