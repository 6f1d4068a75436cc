/*
 * Holds five static Compose lambdas, two on one helper class and three on another, created
 * together at class initialization and reused by every caller.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class rasterizeTexture {
    /**
     * Bytes 22 and 23 for this helper, and 26 to 28 for the other, appear nowhere else in these
     * files for the same helper class.
     */
    public static final ComposableLambdaImpl anamorphic = new ComposableLambdaImpl(1712895581,false,new rasterizeSampler((byte)22));
    public static final ComposableLambdaImpl anamorphicArray = new ComposableLambdaImpl(1168254811,false,new rasterizeSampler((byte)23));
    public static final ComposableLambdaImpl anamorphicBinder = new ComposableLambdaImpl(582784011,false,new rasterizeSynthesizer((byte)26));
    public static final ComposableLambdaImpl anamorphicBlock = new ComposableLambdaImpl(-333402263,false,new rasterizeSynthesizer((byte)27));
    public static final ComposableLambdaImpl anamorphicBuffer = new ComposableLambdaImpl(52517394,false,new rasterizeSynthesizer((byte)28));
}
