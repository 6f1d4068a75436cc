/*
 * Holds one shared static Compose lambda, created once when the class initializes.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class rasterizeTable {
    public static final ComposableLambdaImpl anamorphic = new ComposableLambdaImpl(1017601356,false,new rasterizeSynthesizer((byte)7));
}
