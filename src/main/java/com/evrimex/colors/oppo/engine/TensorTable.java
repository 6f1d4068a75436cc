/*
 * Provides a single shared Outcome value through INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class TensorTable implements SurfaceGraph.Outcome {
    public static final TensorTable INSTANCE = new TensorTable();
}
