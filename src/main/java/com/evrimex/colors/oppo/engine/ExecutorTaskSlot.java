/*
 * Pairs an executor fixed at construction with a mutable pending task and scheduled flag, which
 * start as null and false.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executor;

public final class ExecutorTaskSlot {

    public final Executor executor;
    public Runnable pendingTask;
    public boolean scheduled;

    public ExecutorTaskSlot(Executor executor) {
        this.executor = executor;
    }
}
