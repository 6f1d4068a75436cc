/*
 * Reports an uncaught coroutine exception to every registered `ExceptionCallback`, then to the
 * current thread's uncaught-exception handler. A callback that throws does not stop the loop. Its
 * failure is passed to the thread handler on its own, and the remaining callbacks still run.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineExceptionReporter {

    public static gm1 current;

    public static final void handleException(CoroutineContext context, Throwable e) {
        for (ExceptionCallback callback : (List<ExceptionCallback>)ExceptionCallbacks.registered) {
            try {
                callback.handle(context, e);
            } catch (Throwable th) {
                Throwable e2;
                // If the callback rethrew the original exception, it is reported unchanged rather
                // than wrapped in itself.
                if (e == th) {
                    e2 = e;
                } else {
                    // The wrapper carries the original exception as suppressed, so both traces
                    // reach the handler.
                    e2 = new RuntimeException("Exception while trying to handle coroutine exception", th);
                    MathUtils.addSuppressed(e2, e);
                }
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
                try {
                    handler.uncaughtException(thread, e2);
                } catch (Throwable ignored) {}
            }
        }
        // The coroutine context is attached as a suppressed `ContextTrace`. A failure to attach it
        // is swallowed so the report still goes out.
        try {
            MathUtils.addSuppressed(e, new ContextTrace(context));
        } catch (Throwable ignored) {}
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // Errors from the handler itself are swallowed, so this method never throws from a report.
        try {
            handler.uncaughtException(thread, e);
        } catch (Throwable ignored) {}
    }
}
