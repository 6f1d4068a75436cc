/*
 * Abstract dispatcher base that can also be closed and exposes the executor that subclasses run
 * work on.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ClosableExecutorGrid extends TaskDispatcher implements Closeable, AutoCloseable {
    static {
        TaskDispatcher.KEY.getClass();
    }

    public abstract Executor executor();
}
