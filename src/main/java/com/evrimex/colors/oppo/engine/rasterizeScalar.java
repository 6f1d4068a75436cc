/*
 * Holds four shared Compose lambda instances, each built once when the class is first initialized
 * and reused by every caller instead of being rebuilt per composition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Declared abstract, so this holder class itself cannot be instantiated.
 */
public abstract class rasterizeScalar {
    public static final ComposableLambdaImpl anamorphic = new ComposableLambdaImpl(-1591215412,false,new rasterizeRange((byte)1));
    public static final ComposableLambdaImpl anamorphicArray = new ComposableLambdaImpl(539024325,false,new rasterizeRange((byte)2));
    public static final ComposableLambdaImpl anamorphicBinder = new ComposableLambdaImpl(497039150,false,new rasterizeRange((byte)3));
    public static final ComposableLambdaImpl anamorphicBlock = new ComposableLambdaImpl(1563734963,false,new rasterizeSampler((byte)0));
}
