/*
 * Implements LookupOwner around its own LookupRegistry, created once per instance.
 */
package com.evrimex.colors.oppo.engine;

public final class LookupStage implements LookupOwner {
    /**
     * Shared entry point that builds and registers stages.
     */
    public static final StageSolver Companion = new StageSolver();
    public final LookupRegistry holder;

    public LookupStage() {
        this.holder = LookupRegistry.create();
    }

    @Override
    public final Lookup getLookup() {
        throw null;
    }
}
