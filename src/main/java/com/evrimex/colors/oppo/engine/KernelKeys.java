/*
 * Two composable lambda singletons made at class load: key wraps EngineFunction variant 11 and
 * keyArray wraps OperatorFunction variant 28, each untracked with a fixed group key.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class KernelKeys {
    public static final ComposableLambdaImpl key;
    public static final ComposableLambdaImpl keyArray;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(-1661898151, false, new EngineFunction((byte) 11));
        key = valueKey;
        keyArray = new ComposableLambdaImpl(674986656, false, new OperatorFunction((byte) 28));
    }
}
