/*
 * Creates a LookupStage and registers a StageCallback tied to it and to the registry, then returns
 * the stage.
 */
package com.evrimex.colors.oppo.engine;

public final class StageSolver {
    public static LookupStage solve(StageRegistry registry) {
        registry.getClass();
        LookupStage stage = new LookupStage();
        registry.register(new StageCallback(stage, registry, (byte) 4));
        return stage;
    }
}
