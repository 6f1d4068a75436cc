/*
 * Holds eleven static Compose lambdas whose bodies come from two helper classes, told apart by the
 * byte passed to each helper's constructor; all are built during class initialization and reused
 * afterwards.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class rasterizeStage {
    /**
     * The false argument is the tracked flag, so this wrapper does not record the recompose scopes
     * that invoke it.
     */
    public static final ComposableLambdaImpl anamorphic = new ComposableLambdaImpl(1995493486,false,new rasterizeSampler((byte)3));
    public static final ComposableLambdaImpl anamorphicArray = new ComposableLambdaImpl(590301808,false,new rasterizeSampler((byte)4));
    public static final ComposableLambdaImpl anamorphicBinder = new ComposableLambdaImpl(-142776331,false,new rasterizeRange((byte)17));
    public static final ComposableLambdaImpl anamorphicBlock = new ComposableLambdaImpl(-845372170,false,new rasterizeRange((byte)18));
    public static final ComposableLambdaImpl anamorphicBuffer = new ComposableLambdaImpl(-1051369411,false,new rasterizeSampler((byte)5));
    public static final ComposableLambdaImpl anamorphicCell = new ComposableLambdaImpl(505150038,false,new rasterizeRange((byte)19));
    public static final ComposableLambdaImpl anamorphicChannel = new ComposableLambdaImpl(497693143,false,new rasterizeSampler((byte)6));
    public static final ComposableLambdaImpl anamorphicCodec = new ComposableLambdaImpl(-500497699,false,new rasterizeRange((byte)20));
    public static final ComposableLambdaImpl anamorphicCollector = new ComposableLambdaImpl(-1385233506,false,new rasterizeRange((byte)21));
    /**
     * Bytes 15 and 16 are declared after 17 to 21, so byte order does not follow field order in
     * this class.
     */
    public static final ComposableLambdaImpl anamorphicDetector = new ComposableLambdaImpl(2024997983,false,new rasterizeRange((byte)15));
    public static final ComposableLambdaImpl anamorphicEngine = new ComposableLambdaImpl(603307261,false,new rasterizeRange((byte)16));
}
