/*
 * Immutable bundle of a continuation stage, a pipeline source and a MultiRoleHolder, grouped so
 * the three travel together as one value.
 */
package com.evrimex.colors.oppo.engine;

public final class PipelineState {
    public final ContinuationStage stage;
    public final PipelineSource sampler;
    public final MultiRoleHolder prefetcher;

    public PipelineState(ContinuationStage continuationStage, PipelineSource pipelineSource, MultiRoleHolder multiRoleHolder) {
        this.stage = continuationStage;
        this.sampler = pipelineSource;
        this.prefetcher = multiRoleHolder;
    }
}
