/*
 * Extends Future so that it can also accept a task and an Executor through execute.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture<V> extends Future<V> {
    void execute(Executor executor, Runnable task);
}
