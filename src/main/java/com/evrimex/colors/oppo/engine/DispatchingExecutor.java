/*
 * Adapts two kinds of target to Executor: kind 0 queues each runnable on a TaskQueue, while any
 * other kind wraps it in a TaggedRunnable and runs that on the WrappedExecutor's delegate.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final byte kind;
    public final Object target;

    public DispatchingExecutor(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // The kind tag decides how the target dispatches the runnable.
    @Override
    public final void execute(Runnable runnable) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ((TaskQueue) target).enqueue(runnable);
                    return;
                }
            default:
                {
                    // A nonzero kind paired with a target that is not a WrappedExecutor throws
                    // ClassCastException here.
                    WrappedExecutor wrapper = (WrappedExecutor) target;
                    wrapper.delegate.execute(new TaggedRunnable(wrapper, runnable, (byte) 12));
                    return;
                }
        }
    }
}
