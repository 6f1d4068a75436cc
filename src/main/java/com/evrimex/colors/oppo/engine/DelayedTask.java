/*
 * Adapts a Callable due at a fixed wall-clock time into a one-shot RunnableScheduledFuture.
 * Cancellation, waiting and result lookup go to a ListenableTaskFuture built from the callable and
 * handler. Run executes the callable and hands its outcome to whichever TaskCompleter is held in
 * pending.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedTask implements RunnableScheduledFuture {
    public final Callable callable;
    public final long triggerTimeMillis;
    public final ListenableTaskFuture future;
    /**
     * Holds the completer for the next run; it starts empty, so run does nothing until a completer
     * is stored.
     */
    public final AtomicReference pending = new AtomicReference(null);

    public DelayedTask(Handler handler, long triggerTimeMillis, Callable callable) {
        this.triggerTimeMillis = triggerTimeMillis;
        this.callable = callable;
        this.future = PipelineFactory.create(new DeviceIdHolder(this, handler, callable));
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Orders tasks by remaining delay, so the one due soonest sorts first.
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public final Object get() {
        return this.future.completer.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // Goes negative once the trigger time has passed; for example, a trigger of 5000 with now
        // at 4200 gives 800 ms.
        return timeUnit.convert(this.triggerTimeMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.completer.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        // getAndSet claims the completer atomically, so each stored completer is completed at most
        // once even if run is called twice or concurrently.
        TaskCompleter taskCompleter = (TaskCompleter) this.pending.getAndSet(null);
        if (taskCompleter != null) {
            try {
                taskCompleter.complete(this.callable.call());
            } catch (Exception e) {
                taskCompleter.fail(e);
            }
        }
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.completer.get(j, timeUnit);
    }
}
