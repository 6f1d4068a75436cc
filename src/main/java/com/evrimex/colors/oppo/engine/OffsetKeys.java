/*
 * Three composable lambda singletons built at class load, all wrapping NodeFunction with
 * consecutive variants 3, 4 and 5, each untracked and given its own fixed group key.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OffsetKeys {
    public static final ComposableLambdaImpl key;
    public static final ComposableLambdaImpl keyArray;
    public static final ComposableLambdaImpl keyBinder;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(-1682373712, false, new NodeFunction((byte) 3));
        key = valueKey;
        keyArray = new ComposableLambdaImpl(1735302105, false, new NodeFunction((byte) 4));
        keyBinder = new ComposableLambdaImpl(-1506628424, false, new NodeFunction((byte) 5));
    }
}
