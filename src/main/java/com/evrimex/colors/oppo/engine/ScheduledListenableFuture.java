/*
 * Joins a listenable future with a ScheduledFuture. Result, completion, cancellation state and
 * listeners come from the listenable future. The delay and the ordering come from the scheduled
 * one. The wrapper is also exposed as the forwarding delegate.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledListenableFuture extends ForwardingBase implements ScheduledFuture, ExecutableFuture, Future {
    public final com.google.common.util.concurrent.anamorphicBinder listenableFuture;
    public final ScheduledFuture scheduledFuture;

    public ScheduledListenableFuture(com.google.common.util.concurrent.anamorphicBinder future, ScheduledFuture scheduledFuture) {
        this.listenableFuture = future;
        this.scheduledFuture = scheduledFuture;
    }

    @Override // com.evrimex.colors.oppo.engine.ExecutableFuture
    public final void addListener(Executor executor, Runnable runnable) {
        this.listenableFuture.anamorphic(executor, runnable);
    }

    @Override
    public final Object delegate() {
        return this.listenableFuture;
    }

    public final boolean cancel(boolean z) {
        // The scheduled task is cancelled only if cancelling the listenable future succeeded. If
        // the result is already complete, the timer is left alone and false is returned.
        boolean cancelDelegate = cancelDelegate(z);
        if (cancelDelegate) {
            this.scheduledFuture.cancel(z);
        }
        return cancelDelegate;
    }

    public final boolean cancelDelegate(boolean z) {
        return this.listenableFuture.cancel(z);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The argument is cast to Delayed, so comparing with any other type throws
        // ClassCastException.
        return this.scheduledFuture.compareTo((Delayed) obj);
    }

    public final Object get() throws InterruptedException, ExecutionException {
        return this.listenableFuture.get();
    }

    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }

    public final boolean isCancelled() {
        return this.listenableFuture.isCancelled();
    }

    public final boolean isDone() {
        return this.listenableFuture.isDone();
    }

    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.listenableFuture.get(j, timeUnit);
    }
}
