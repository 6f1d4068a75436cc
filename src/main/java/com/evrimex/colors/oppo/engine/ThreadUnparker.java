/*
 * Coroutine task tied to a thread that may be blocked in LockSupport.park. When the task
 * completes, afterCompletion unparks that thread so it can resume. It keeps a reference to the
 * owning TaskQueueAttenuator.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;

public final class ThreadUnparker extends CoroutineTask {
    public final Thread $thread;
    public final TaskQueueAttenuator this$0;

    public ThreadUnparker(CoroutineContext taskContext, Thread thread, TaskQueueAttenuator taskQueueAttenuator) {
        super(taskContext, true);
        this.this$0 = taskQueueAttenuator;
        this.$thread = thread;
    }

    // Wakes the waiting thread unless completion runs on that thread itself.
    @Override
    public final void afterCompletion(Object queue) {
        if (!fw1.areEqual(Thread.currentThread(), this.$thread)) {
            // If the thread is not parked yet, unpark leaves it a permit, so its next park returns
            // at once and the wakeup is not lost.
            LockSupport.unpark(this.$thread);
        }
    }
}
