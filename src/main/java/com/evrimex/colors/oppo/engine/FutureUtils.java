/*
 * Turns a future into a result for a coroutine context, and also offers two unrelated helpers:
 * text truncation and a hash mixing step. await returns at once when the future is already done.
 * Otherwise it starts a ResultHolder indexed for the context, registers a completion task on a
 * direct executor, attaches a FutureListenerAdapter, and returns whatever the holder reports.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.ExecutionException;

public abstract class FutureUtils {
    public static final Object await(final ExecutableFuture future, CoroutineContext context) {
        try {
            if(future.isDone()) {
                return FutureResults.getDone(future);
            }
        }
        catch(Exception e) {
            if (e instanceof ExecutionException) {
                Throwable cause = e.getCause();
                // The cause is rethrown unwrapped, so callers see the task's own failure rather
                // than the ExecutionException; other exceptions are rethrown as they are.
                throw sneakyThrow(cause);
            }
            throw e;
        }

        ResultHolder holder = new ResultHolder(1, ResumeContexts.createIndex(context));
        holder.start();
        FutureTaskRunnable task = new FutureTaskRunnable(future, holder, ((byte)4));
        future.addListener(DirectExecutor2.INSTANCE, task);
        holder.setListener(new FutureListenerAdapter(future, ((byte)0)));
        return holder.getResult();
    }

    // Cuts overly long text, without splitting a surrogate pair at the cut.
    public static final CharSequence truncate(CharSequence contents) {
        // Length 5000 or less is returned unchanged; above that the cut is at index 5000, or at
        // 4999 when indices 4999 and 5000 hold a high and a low surrogate.
        return contents.length() > 5000 ? ((Character.isHighSurrogate(contents.charAt(0x1387)) && Character.isLowSurrogate(contents.charAt(0x1388)) ? TextUtils2.cut(contents, 0x1387) : TextUtils2.cut(contents, 0x1388))) : contents;
    }

    // Murmur3 mixing of a single key block.
    public static int hash(int value) {
        // Both products pass through long and back to int, so only the low 32 bits remain, the
        // same as int multiplication with overflow.
        return ((int)(0x1B873593 * ((long)Integer.rotateLeft(((int)(0xCC9E2D51 * ((long)value))), 15))));
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
