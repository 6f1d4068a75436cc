package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executor;

/**
 * Runs each task synchronously on the calling thread, so any exception reaches the caller of
 * execute.
 */
public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
