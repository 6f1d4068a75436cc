/*
 * Adapts an ExecutorService to AbstractExecutorService. Execution, shutdown and termination
 * queries forward to the delegate, while each submit variant goes through the inherited submit,
 * which wraps the task with newTaskFor into an anamorphicBlock and casts the result to
 * ExecutableFuture. close shuts the delegate down and blocks until it terminates, except for the
 * common ForkJoinPool.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements ListeningExecutor, AutoCloseable {
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService delegate) {
        // Dereferencing the argument throws NullPointerException here, so a null delegate is
        // rejected at construction.
        delegate.getClass();
        this.delegate = delegate;
    }

    public final ExecutableFuture submitFuture(Callable callable) {
        // The cast holds only if the task that newTaskFor builds is an ExecutableFuture.
        return (ExecutableFuture) super.submit(callable);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void close() {
        // The shared common pool is left running, so close returns at once for it.
        if (delegate == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = isTerminated();
        if (!terminated) {
            shutdown();
            boolean interrupted = false;
            // Waits in one-day steps until termination. The first interrupt escalates to
            // shutdownNow once, and later interrupts only continue the wait. The interrupt status
            // is restored afterwards so the caller still sees it.
            while (!terminated) {
                try {
                    terminated = awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        // The runnable is adapted into a callable that returns value on success.
        return new com.google.common.util.concurrent.anamorphicBlock(Executors.callable(runnable, value));
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable task) {
        return (ExecutableFuture) super.submit(task);
    }

    @Override
    public final String toString() {
        return super.toString() + "[" + delegate + "]";
    }

    @Override
    public final Future submit(Runnable task, Object obj) {
        return (ExecutableFuture) super.submit(task, obj);
    }

    @Override
    public final Future submit(Callable task) {
        return (ExecutableFuture) super.submit(task);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new com.google.common.util.concurrent.anamorphicBlock(callable);
    }
}
