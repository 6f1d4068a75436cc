/*
 * Two untracked composable lambda singletons with fixed group keys, built at class load: key over
 * EngineFunction variant 26 and keyArray over LookupFunction variant 10.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MatrixKeys {
    public static final ComposableLambdaImpl key;
    public static final ComposableLambdaImpl keyArray;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(1849062412, false, new EngineFunction((byte) 26));
        key = valueKey;
        keyArray = new ComposableLambdaImpl(-947300742, false, new LookupFunction((byte) 10));
    }
}
