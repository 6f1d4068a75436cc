/*
 * Holds eight static Compose lambdas that mix two helper classes; all of them are constructed
 * during class initialization, so reading any one field causes all eight to be built.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class rasterizeTarget {
    /**
     * Each constructor call pairs a fixed group key with a new helper instance; changing a key
     * changes how the composer matches this lambda's group against the groups recorded in earlier
     * compositions.
     */
    public static final ComposableLambdaImpl anamorphic = new ComposableLambdaImpl(575998492,false,new rasterizeSampler((byte)10));
    public static final ComposableLambdaImpl anamorphicArray = new ComposableLambdaImpl(1205417566,false,new rasterizeSampler((byte)11));
    public static final ComposableLambdaImpl anamorphicBinder = new ComposableLambdaImpl(-598852690,false,new rasterizeSynthesizer((byte)11));
    public static final ComposableLambdaImpl anamorphicBlock = new ComposableLambdaImpl(-1070441795,false,new rasterizeSynthesizer((byte)12));
    public static final ComposableLambdaImpl anamorphicBuffer = new ComposableLambdaImpl(2079421433,false,new rasterizeSynthesizer((byte)13));
    public static final ComposableLambdaImpl anamorphicCell = new ComposableLambdaImpl(-1333298924,false,new rasterizeSampler((byte)12));
    public static final ComposableLambdaImpl anamorphicChannel = new ComposableLambdaImpl(-1975034222,false,new rasterizeSampler((byte)13));
    public static final ComposableLambdaImpl anamorphicCodec = new ComposableLambdaImpl(-730808510,false,new rasterizeSynthesizer((byte)14));
}
