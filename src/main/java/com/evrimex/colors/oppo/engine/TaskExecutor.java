/*
 * Executor that runs tasks on a two-thread fixed pool (kind 0, no-arg constructor) or posts them
 * to an Android Handler (kind 1, Handler constructor). The runnable field holds the matching
 * ExecutorService or Handler. getInstance lazily creates one shared pool-backed instance.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class TaskExecutor implements Executor {
    public static volatile TaskExecutor instance;
    // 0: backed by a thread pool, 1: backed by a Handler.
    public final byte kind;
    public final Object runnable;

    public TaskExecutor() {
        this.kind = (byte) 0;
        this.runnable = Executors.newFixedThreadPool(2, new KindThreadFactory((byte) 1));
    }

    public static Executor getInstance() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // instance, and the lock ensures only one instance is created.
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.runnable).execute(runnable);
                return;
            default:
                Handler handler = (Handler) this.runnable;
                runnable.getClass();
                // Handler.post returns false when the message could not be queued, for example
                // while the looper is quitting; this is surfaced as RejectedExecutionException.
                if (handler.post(runnable)) {
                    return;
                }
                throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    public TaskExecutor(Handler handler) {
        this.kind = (byte) 1;
        this.runnable = handler;
    }
}
