/*
 * Adapts an ExecutorService to PlainExecutor by handing each command straight to it, with an
 * ExceptionThrowers held alongside.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorDelegate implements PlainExecutor {
    public final Executor executor;
    public final ExceptionThrowers throwers;

    public ExecutorDelegate(ExecutorService executorService, ExceptionThrowers exceptionThrowers) {
        executor = executorService;
        throwers = exceptionThrowers;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
