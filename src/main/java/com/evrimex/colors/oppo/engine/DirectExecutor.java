/*
 * Executor that runs each task at once, on the calling thread, inside execute itself.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
