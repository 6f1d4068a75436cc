/*
 * Two composable lambda singletons built at class load: key wraps a GridFunction and keyArray an
 * OperatorFunction of variant 25, both untracked with fixed group keys.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HolderKeys {
    public static final ComposableLambdaImpl key;
    public static final ComposableLambdaImpl keyArray;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(-1571120048, false, new GridFunction());
        key = valueKey;
        keyArray = new ComposableLambdaImpl(-1455401925, false, new OperatorFunction((byte) 25));
    }
}
