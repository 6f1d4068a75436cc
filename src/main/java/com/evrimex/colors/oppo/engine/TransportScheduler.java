package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Holds an executor and four collaborators, all fixed at construction; TransportSchedulerFactory
 * builds it from suppliers.
 */
public final class TransportScheduler implements RenderHook {
    /**
     * The logger is static, so every instance shares it.
     */
    public static final Logger LOGGER = Logger.getLogger(ShaderManager.class.getName());
    public final Executor executor;
    public final BackendProvider cell;
    public final Source2 source2;
    public final Source3 source3;
    public final StateHolder5 source4;

    public TransportScheduler(Executor executor, BackendProvider cell, Source2 source2, Source3 source3, StateHolder5 source4) {
        this.executor = executor;
        this.cell = cell;
        this.source2 = source2;
        this.source3 = source3;
        this.source4 = source4;
    }
}
