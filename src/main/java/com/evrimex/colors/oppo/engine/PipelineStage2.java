/*
 * Subtype of PipelineStage that declares no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public interface PipelineStage2
extends PipelineStage {
}
