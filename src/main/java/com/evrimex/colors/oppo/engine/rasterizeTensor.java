/*
 * Holds five static Compose lambdas, two on one helper class and three on another, all built
 * together when the class initializes and then shared.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class rasterizeTensor {
    public static final ComposableLambdaImpl anamorphic = new ComposableLambdaImpl(247469265,false,new rasterizeSampler((byte)20));
    public static final ComposableLambdaImpl anamorphicArray = new ComposableLambdaImpl(-471189357,false,new rasterizeSampler((byte)21));
    /**
     * No other field in these files passes bytes 23 to 25 to this helper class.
     */
    public static final ComposableLambdaImpl anamorphicBinder = new ComposableLambdaImpl(791882211,false,new rasterizeSynthesizer((byte)23));
    public static final ComposableLambdaImpl anamorphicBlock = new ComposableLambdaImpl(-1433681614,false,new rasterizeSynthesizer((byte)24));
    public static final ComposableLambdaImpl anamorphicBuffer = new ComposableLambdaImpl(1927904110,false,new rasterizeSynthesizer((byte)25));
}
