/*
 * Holds two static Compose lambda instances, created when the class is first loaded and shared by
 * all compositions that read them.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class rasterizeScope {
    public static final ComposableLambdaImpl anamorphic = new ComposableLambdaImpl(1718231475,false,new rasterizeRange((byte)10));
    public static final ComposableLambdaImpl anamorphicArray = new ComposableLambdaImpl(425654281,false,new rasterizeSampler((byte)1));
}
