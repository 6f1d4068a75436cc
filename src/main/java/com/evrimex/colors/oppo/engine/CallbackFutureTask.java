/*
 * Runs a Callable as a FutureTask and, when the task completes, passes the outcome to a
 * CompositionTask callback; the callback field must be set before the task finishes.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    public CompositionTask callback;

    public CallbackFutureTask(Callable callable) {
        super(callable);
    }

    // Hands the finished result, or the failure, to the callback exactly once.
    @Override
    public void done() {
        try {
            // Cancelled tasks skip the callback, since get() would throw CancellationException
            // here.
            if (this.isCancelled()) {
                return;
            }

            try {
                this.callback.anamorphicBlock((CompositionResult) this.get());
            } catch (InterruptedException | ExecutionException e) {
                this.callback.anamorphicBlock(new CompositionResult(e));
            }
        } finally {
            this.callback = null;
        }
    }
}
