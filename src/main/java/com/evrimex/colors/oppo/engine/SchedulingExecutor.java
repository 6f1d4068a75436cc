/*
 * Wraps one Executor and uses it to run and delay tasks. Delayed work, given in milliseconds, goes
 * on the wrapped executor only when it is a ScheduledExecutorService. Otherwise, or after a
 * rejection, the work passes to Fallbacks.DIRECT. Immediate work that is rejected is reported and
 * then run through ImmediateDispatch.delegate. Equality, hashing, toString and shutdown all defer
 * to the wrapped instance.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SchedulingExecutor extends ClosableExecutorGrid implements DelayScheduler {
    public final Executor executor;
    
    @Override
    public final void schedulePixel(long delay, Pixel unit) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture schedule;
        Executor executor = this.executor;
        // Only a ScheduledExecutorService can delay work. Any other executor leaves schedule null,
        // and the task goes to the fallback below.
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        }
        else {
            scheduledExecutorService = null;
        }
        schedule = null;
        if (scheduledExecutorService != null) {
            final MultiTaskRunnable runnable = new MultiTaskRunnable(this, unit, (byte)4);
            final FlowContext context = unit.context;
            try {
                schedule = scheduledExecutorService.schedule(runnable, delay, TimeUnit.MILLISECONDS);
            }
            catch (RejectedExecutionException ex) {
                // After a rejection the failure is reported to the unit's context, and schedule
                // stays null. The task then still goes to the fallback rather than being dropped.
                FlowUtilsKt.reportFailure(context, CancellationFactory.create("The task was rejected", ex));
            }
        }
        if (schedule != null) {
            // A ScheduledHandle is attached to the unit only when scheduling succeeded; on the
            // fallback path nothing is attached here.
            unit.setModifier(new ScheduledHandle(schedule));
        }
        else {
            Fallbacks.DIRECT.schedulePixel(delay, unit);
        }
    }
    
    /**
     * Makes the same choice as schedulePixel, but runs block unwrapped and returns a handle: a
     * DisposableFutureHandle over the future, or whatever the fallback returns. Example: delay 500
     * on a ScheduledThreadPoolExecutor runs block after 500 ms.
     */
    @Override
    public final Disposable3 scheduleRunnable(long delay, Runnable block, FlowContext context) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture schedule;
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        }
        else {
            scheduledExecutorService = null;
        }
        schedule = null;
        if (scheduledExecutorService != null) {
            try {
                schedule = scheduledExecutorService.schedule(block, delay, TimeUnit.MILLISECONDS);
            }
            catch (RejectedExecutionException ex) {
                FlowUtilsKt.reportFailure(context, CancellationFactory.create("The task was rejected", ex));
            }
        }
        if (schedule != null) {
            return new DisposableFutureHandle(schedule);
        }
        return Fallbacks.DIRECT.scheduleRunnable(delay, block, context);
    }
    
    @Override
    public final void executeOn(FlowContext context, Runnable block) {
        try {
            executor.execute(block);
        }
        catch (RejectedExecutionException ex) {
            FlowUtilsKt.reportFailure(context, CancellationFactory.create("The task was rejected", ex));
            final DispatcherType instance = CoroutineDispatchers.INSTANCE;
            ImmediateDispatch.delegate.executeOn(context, block);
        }
    }
    
    @Override
    public final Executor getExecutor() {
        return this.executor;
    }
    
    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        // An executor that is not an ExecutorService has no shutdown, so close does nothing for
        // it. shutdown lets tasks already submitted finish but refuses new ones.
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService)executor;
        }
        else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }
    
    /**
     * Two wrappers are equal only when they hold the very same executor instance, which keeps
     * equals consistent with the identity hash in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        final boolean sameType = obj instanceof SchedulingExecutor;
        boolean result = false;
        if (sameType) {
            result = ((SchedulingExecutor)obj).executor == this.executor;
        }
        return result;
    }
    
    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }
    
    @Override
    public final String toString() {
        return this.executor.toString();
    }
    
    public SchedulingExecutor(final Executor executor) {
        this.executor = executor;
        final Method removeOnCancel = ScheduledPoolReflection.removeOnCancel;
        // Turn on removal of cancelled tasks when the executor is a scheduled thread pool.
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor)executor;
            }
            else {
                scheduledThreadPoolExecutor = null;
            }
            // The reflected method may be null and is then skipped. Any exception from the
            // reflective call is swallowed, so construction does not fail on this step.
            if (scheduledThreadPoolExecutor != null && removeOnCancel != null) {
                removeOnCancel.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
            }
        }
        catch (Throwable t) {}
    }
}
