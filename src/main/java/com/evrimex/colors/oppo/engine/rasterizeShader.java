/*
 * Holds one static Compose lambda, built once at class initialization and shared by every reader.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class rasterizeShader {
    public static final ComposableLambdaImpl anamorphic = new ComposableLambdaImpl(-1929130604,false,new rasterizeRange((byte)11));
}
