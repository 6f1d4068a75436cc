/*
 * An Executor that dispatches runnables by a kind tag set in the constructor. Kind 0 posts to a
 * Handler and rejects the task if posting fails, kind 1 posts to the stored target, and kind 2
 * runs tasks on a single-thread ExecutorService. getInstance lazily creates one shared kind-2
 * instance.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class ThreadExecutor implements Executor {
    public static volatile ThreadExecutor instance;
    public final byte kind;
    public final Object target;

    public ThreadExecutor(Handler handler) {
        this.kind = 0;
        // Calling getClass on a null handler throws a NullPointerException at construction.
        handler.getClass();
        this.target = handler;
    }

    public ThreadExecutor() {
        this.kind = 2;
        this.target = Executors.newSingleThreadExecutor(new NamedThreadFactory3((byte)0));
    }

    public ThreadExecutor(TaskRunner queue) {
        this.kind = 1;
        this.target = queue;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0: {
                runnable.getClass();
                Handler handler = (Handler)target;
                if (!handler.post(runnable)) {
                    // Handler.post returns false when the looper is quitting, so the task is
                    // rejected rather than silently dropped.
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            }

            case 1:

                ((Handler)this.target).post(runnable);
                return;

            default:

                ((ExecutorService)this.target).execute(runnable);
        }
    }

    public static Executor getInstance() {
        if (instance != null) return instance;

        // Double-checked locking: because the field is volatile, the second null check under the
        // lock sees any instance another thread has published.
        synchronized(ThreadExecutor.class) {
            if (instance == null) {
                instance = new ThreadExecutor();
            }
        }
        return instance;
    }
}
