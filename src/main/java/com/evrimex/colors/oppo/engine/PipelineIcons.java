/*
 * Holds one composable lambda key wrapping PipelineSingletonContent variant 13, plus two static
 * icon slots that start null.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PipelineIcons {
    public static final ComposableLambdaImpl iconKey = new ComposableLambdaImpl(200415657, false, new PipelineSingletonContent((byte) 13));
    public static EffectSettings firstIcon = null;
    public static EffectSettings secondIcon = null;
}
