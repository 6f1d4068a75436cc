/*
 * Holds four composable lambda singletons, each built once in the static initializer with a fixed
 * group key, tracking turned off, and a function object whose byte selects its behaviour in that
 * function's own dispatch.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FilterKeys {
    public static final ComposableLambdaImpl key;
    public static final ComposableLambdaImpl keyArray;
    public static final ComposableLambdaImpl keyBinder;
    public static final ComposableLambdaImpl keyBlock;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(-1502490860, false, new OperatorFunction((byte) 22));
        key = valueKey;
        keyArray = new ComposableLambdaImpl(806562036, false, new EngineFunction((byte) 3));
        keyBinder = new ComposableLambdaImpl(565767678, false, new EngineFunction((byte) 4));
        keyBlock = new ComposableLambdaImpl(-317129651, false, new CodecFunction((byte) 2));
    }
}
