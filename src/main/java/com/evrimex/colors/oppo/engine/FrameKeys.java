/*
 * Creates three composable lambda singletons at class load, each pairing a fixed integer group key
 * with an untracked EngineFunction or OperatorFunction that dispatches on its byte variant.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FrameKeys {
    public static final ComposableLambdaImpl key;
    public static final ComposableLambdaImpl keyArray;
    public static final ComposableLambdaImpl keyBinder;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(1383890856, false, new EngineFunction((byte) 5));
        key = valueKey;
        keyArray = new ComposableLambdaImpl(1220105490, false, new OperatorFunction((byte) 23));
        keyBinder = new ComposableLambdaImpl(51215433, false, new OperatorFunction((byte) 24));
    }
}
