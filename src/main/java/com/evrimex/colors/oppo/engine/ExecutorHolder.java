/*
 * Runs tasks on one lazily created, shared thread pool: the first execute call builds it under the
 * class lock, and every later call reuses it.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorHolder {
    public static ThreadPoolExecutor executor;

    static {
        try {
            ThreadPoolExecutor threadPoolExecutor = executor;
            if (threadPoolExecutor != null) {
                threadPoolExecutor.allowCoreThreadTimeOut(true);
            }
        } catch (Throwable th) {
            AudioUtils.reportThrowable(th);
        }
    }

    public static void execute(Runnable runnable) {
        if (executor == null) {
            synchronized (ExecutorHolder.class) {
                // The second null check inside the lock keeps two threads that both saw null from
                // each creating a pool.
                if (executor == null) {
                    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(4, 32, 2L, TimeUnit.SECONDS, new LinkedBlockingDeque(), new PoolThreadFactory((byte) 2));
                    executor = threadPoolExecutor;
                    // Lets even the four core threads exit after two idle seconds, so an idle pool
                    // holds no threads.
                    threadPoolExecutor.allowCoreThreadTimeOut(true);
                }
            }
        }
        executor.execute(runnable);
    }
}
