/*
 * Empty holder type; RasterPipeline keeps one static instance of it as Companion.
 */
package com.evrimex.colors.oppo.engine;

public final class PipelineCompanion {
}
