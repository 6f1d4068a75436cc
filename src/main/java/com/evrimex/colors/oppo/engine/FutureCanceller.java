/*
 * Cancels the held scheduled future on cancellation, passing false so a task that is already
 * running can finish instead of being interrupted.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements CancellationHandler {
    public final ScheduledFuture future;

    public FutureCanceller(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void onCancel(Throwable cause) {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "CancelFutureOnCancel[" + this.future + "]";
    }
}
