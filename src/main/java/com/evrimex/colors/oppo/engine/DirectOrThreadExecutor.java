/*
 * Executor that either runs a task on the calling thread or starts a new thread for it, depending
 * on kind. getInstance lazily creates one shared instance, which always uses kind 0.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executor;

public final class DirectOrThreadExecutor implements Executor {
    public static volatile DirectOrThreadExecutor local_DO_THREAD;
    public final byte kind;

    public DirectOrThreadExecutor(byte b) {
        kind = b;
    }

    /**
     * Double-checked lazy creation: the volatile field lets later callers see the published
     * instance without locking.
     */
    public static DirectOrThreadExecutor getInstance() {
        if (local_DO_THREAD != null) return local_DO_THREAD;

        synchronized (DirectOrThreadExecutor.class) {
            // The second check inside the lock stops two racing threads from creating separate
            // instances.
            if (local_DO_THREAD == null) {
                local_DO_THREAD = new DirectOrThreadExecutor((byte) 0);
            }
        }
        return local_DO_THREAD;
    }

    // Kind 0 runs the task on the calling thread, any other kind starts a new thread.
    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                runnable.run();
                return;

            default:
                new Thread(runnable).start();
                return;
        }
    }
}
