/*
 * Two untracked composable lambda singletons with fixed group keys, built at class load: key over
 * NodeFunction variant 25 and keyArray over LookupFunction variant 28.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProcessKeys {
    public static final ComposableLambdaImpl key;
    public static final ComposableLambdaImpl keyArray;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(-1137278136, false, new NodeFunction((byte) 25));
        key = valueKey;
        keyArray = new ComposableLambdaImpl(-259270128, false, new LookupFunction((byte) 28));
    }
}
