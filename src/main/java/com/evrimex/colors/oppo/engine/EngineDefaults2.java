/*
 * Holds one shared ExecutorAdapter and one shared DirectExecutor, both created when the class
 * loads.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineDefaults2 {
    public static final ExecutorAdapter executorAdapter = new ExecutorAdapter();
    public static final DirectExecutor directExecutor = new DirectExecutor();
}
