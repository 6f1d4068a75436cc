package com.evrimex.colors.oppo.engine;

/**
 * One stage of a filter preset's effect chain (GrainStage, VignetteStage, SoftenStage,
 * BloomStage in FilterPresets); declares no members.
 */
public abstract class EffectStage {
}
