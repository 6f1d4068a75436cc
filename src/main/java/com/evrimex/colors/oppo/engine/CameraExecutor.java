/*
 * Wraps a ScheduledThreadPoolExecutor behind a lock so that a shut-down pool can be replaced.
 * configure builds a fresh pool when the current one is shut down, then raises the core pool to
 * the camera count. The executor methods read the current pool under the lock and forward to it.
 * close shuts the pool down and waits until it terminates. The first interrupt during that wait
 * becomes shutdownNow, and the interrupt flag is restored at the end.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CameraExecutor implements Executor, ScheduledExecutorService, AutoCloseable {
    /**
     * Static, so one factory serves every instance and every pool that configure creates later.
     */
    public static final KindThreadFactory threadFactory = new KindThreadFactory((byte) 0);
    /**
     * Guards both reading and replacing the executor field.
     */
    public final Object lock = new Object();
    /**
     * Not final because configure swaps in a new pool once the previous one has been shut down.
     */
    public ScheduledThreadPoolExecutor executor;

    public CameraExecutor() {
        ScheduledThreadPoolExecutor newExecutor;
        (newExecutor = new ScheduledThreadPoolExecutor(1, threadFactory)).setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
        // Rejected tasks, for example ones submitted after shutdown, are logged instead of raising
        // RejectedExecutionException.
        newExecutor.setRejectedExecutionHandler(new RejectedTaskLogger());
        this.executor = newExecutor;
    }

    // Recreates the executor if it was shut down and sizes its core pool to the number of cameras.
    public final void configure(CameraInventory inventory) {
        // A null inventory throws NullPointerException before the lock is taken.
        inventory.getClass();
        ThreadPoolExecutor current;
        synchronized (this.lock) {
            // A shut-down pool cannot be restarted, so a new one with the same setup replaces it,
            // and later calls go to the new pool.
            if (this.executor.isShutdown()) {
                ScheduledThreadPoolExecutor newExecutor;
                (newExecutor = new ScheduledThreadPoolExecutor(1, threadFactory)).setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
                newExecutor.setRejectedExecutionHandler(new RejectedTaskLogger());
                this.executor = newExecutor;
            }
            current = this.executor;
        }
        // Runs outside the lock on the pool captured above. For example, three camera ids give a
        // core size of 3, and an empty list still gives 1.
        current.setCorePoolSize(Math.max(1, inventory.cameraIds().size()));
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        ScheduledThreadPoolExecutor current;
        synchronized (this.lock) {
            current = this.executor;
        }
        // The wait runs outside the lock, so other calls on this wrapper are not blocked
        // while it lasts.
        return current.awaitTermination(timeout, unit);
    }

    @Override
    public final void close() {
        boolean terminated;
        if ((Object) this != ForkJoinPool.commonPool() && !(terminated = isTerminated())) {
            shutdown();

            int interrupted = 0;

            // Waits in one-day slices until the pool terminates, so a timeout only loops again.
            while (!terminated) {
                try {
                    terminated = awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // The first interrupt cancels queued and running tasks through shutdownNow.
                    // Later interrupts are swallowed, and waiting continues until termination.
                    if (interrupted == 0) {
                        shutdownNow();
                        interrupted = 1;
                    }
                }
            }

            // Re-sets the interrupt flag that the caught exception cleared, so the caller still
            // sees the interrupt.
            if (interrupted != 0) {
                Thread.currentThread().interrupt();
            }
        }

    }

    @Override
    public final void execute(Runnable command) {
        // A null command throws here, before the lock is taken.
        command.getClass();
        synchronized (this.lock) {
            // Holding the lock keeps configure from swapping the pool in the middle of this call.
            this.executor.execute(command);
        }
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        synchronized (this.lock) {
            // Blocks under the lock until every task is done, so configure and all other locked
            // calls on this wrapper wait meanwhile.
            return this.executor.invokeAll(tasks);
        }
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        synchronized (this.lock) {
            // Also blocks under the lock until one task succeeds or all fail.
            return this.executor.invokeAny(tasks);
        }
    }

    @Override
    public final boolean isShutdown() {
        synchronized (this.lock) {
            return this.executor.isShutdown();
        }
    }

    @Override
    public final boolean isTerminated() {
        synchronized (this.lock) {
            return this.executor.isTerminated();
        }
    }

    @Override
    public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        synchronized (this.lock) {
            return this.executor.schedule(command, delay, unit);
        }
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        synchronized (this.lock) {
            return this.executor.scheduleAtFixedRate(command, initialDelay, period, unit);
        }
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        synchronized (this.lock) {
            return this.executor.scheduleWithFixedDelay(command, initialDelay, delay, unit);
        }
    }

    @Override
    public final void shutdown() {
        synchronized (this.lock) {
            // After this call, the next configure call builds a new pool.
            this.executor.shutdown();
        }
    }

    @Override
    public final List shutdownNow() {
        synchronized (this.lock) {
            // Returns the tasks that never started.
            return this.executor.shutdownNow();
        }
    }

    @Override
    public final Future submit(Callable task) {
        synchronized (this.lock) {
            return this.executor.submit(task);
        }
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        synchronized (this.lock) {
            return this.executor.invokeAll(tasks, timeout, unit);
        }
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        synchronized (this.lock) {
            return this.executor.invokeAny(tasks, timeout, unit);
        }
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        synchronized (this.lock) {
            return this.executor.schedule(callable, delay, unit);
        }
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        synchronized (this.lock) {
            return this.executor.submit(task, result);
        }
    }

    @Override
    public final Future submit(Runnable task) {
        synchronized (this.lock) {
            return this.executor.submit(task);
        }
    }
}
