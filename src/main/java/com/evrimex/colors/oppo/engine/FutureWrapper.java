/*
 * Wraps an ExecutableFuture and forwards every listener, cancel, status and get call to it
 * unchanged. The no-argument constructor builds its delegate through PipelineFactory.createFuture,
 * passing a TaggedWrapper that holds this wrapper. The other constructor uses the delegate it is
 * given.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureWrapper implements ExecutableFuture {
    /**
     * Not assigned anywhere in this class, so it stays null until set from outside.
     */
    public FutureCompleter completer;
    public final ExecutableFuture delegate;

    public FutureWrapper() {
        // This instance is handed to the TaggedWrapper before delegate is assigned, so it escapes
        // while construction is still under way.
        this.delegate = PipelineFactory.createFuture(new TaggedWrapper(this, (byte) 0));
    }

    public FutureWrapper(ExecutableFuture delegate) {
        // getClass throws NullPointerException at construction when delegate is null, instead of
        // failing on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Executor executor, Runnable runnable) {
        delegate.addListener(executor, runnable);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
