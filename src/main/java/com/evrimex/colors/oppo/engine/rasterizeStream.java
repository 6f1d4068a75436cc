/*
 * Holds three static Compose lambdas on one helper class with bytes 22 to 24, created once at
 * class initialization and shared by all readers.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class rasterizeStream {
    public static final ComposableLambdaImpl anamorphic = new ComposableLambdaImpl(714285144,false,new rasterizeRange((byte)22));
    public static final ComposableLambdaImpl anamorphicArray = new ComposableLambdaImpl(-1357267519,false,new rasterizeRange((byte)23));
    public static final ComposableLambdaImpl anamorphicBinder = new ComposableLambdaImpl(-1094209432,false,new rasterizeRange((byte)24));
}
