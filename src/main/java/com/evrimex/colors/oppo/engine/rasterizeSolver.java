/*
 * Holds five static Compose lambdas whose bodies come from three helper classes; each is created
 * once and shared, so the composer sees the same instance every time.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class rasterizeSolver {
    /**
     * The int is the group key the composer uses to identify this lambda, and each field here gets
     * its own key.
     */
    public static final ComposableLambdaImpl anamorphic = new ComposableLambdaImpl(1457275178,false,new rasterizeRange((byte)12));
    public static final ComposableLambdaImpl anamorphicArray = new ComposableLambdaImpl(47342026,false,new rasterizeRange((byte)13));
    public static final ComposableLambdaImpl anamorphicBinder = new ComposableLambdaImpl(-1548143842,false,new rasterizeCodec((byte)11));
    public static final ComposableLambdaImpl anamorphicBlock = new ComposableLambdaImpl(-1974993649,false,new rasterizeRange((byte)14));
    public static final ComposableLambdaImpl anamorphicBuffer = new ComposableLambdaImpl(-1634450563,false,new rasterizeSampler((byte)2));
}
