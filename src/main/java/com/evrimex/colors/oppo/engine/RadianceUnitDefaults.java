/*
 * Holds two composable lambdas built once when the class loads, one wrapping a ReflectancePipeline
 * and one a ReflectancePoint. Each is created under its own fixed key with tracking off.
 */
package com.evrimex.colors.oppo.engine;

public abstract class RadianceUnitDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda pipelineUnit;
    public static final androidx.compose.runtime.internal.ComposableLambda pointUnit;
    /**
     * Starts as null and is not assigned anywhere in this class.
     */
    public static EffectSettings effectSettings;

    static {
        ReflectancePipeline pipeline = new ReflectancePipeline((byte) 14);
        pipelineUnit = new androidx.compose.runtime.internal.ComposableLambdaImpl(1306011210, false, pipeline);
        ReflectancePoint point = new ReflectancePoint((byte) 7);
        pointUnit = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1442267720, false, point);
    }

    public RadianceUnitDefaults() {
    }
}
