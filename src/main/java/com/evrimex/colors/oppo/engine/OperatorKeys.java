/*
 * Two untracked composable lambda singletons with fixed group keys, created at class load over
 * NodeFunction variants 8 and 9.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OperatorKeys {
    public static final ComposableLambdaImpl key;
    public static final ComposableLambdaImpl keyArray;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(919467436, false, new NodeFunction((byte) 8));
        key = valueKey;
        keyArray = new ComposableLambdaImpl(-1500872093, false, new NodeFunction((byte) 9));
    }
}
