package com.evrimex.colors.oppo.engine;

/**
 * The companion object of PipelineBuilder2. It has no members of its own: the constants and
 * functions of PipelineBuilder2 are static members of PipelineBuilder2 itself, and its callers
 * only create and hold this instance.
 */
public final class PipelineBuilder2Companion {
}
