package com.evrimex.colors.oppo.engine;

/**
 * Static icon caches that start null. iconKey is created once, when the class loads.
 */
public abstract class PipelineIcons {
    public static final ComposableBlock iconKey = new ComposableBlock(200415657, false, new PipelineSingletonContent((byte) 13));
    public static EffectSettings firstIcon = null;
    public static EffectSettings secondIcon = null;
}
