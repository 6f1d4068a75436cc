/*
 * A single untracked composable lambda over CodecFunction variant 9, created once at class load
 * with a fixed group key.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class QuantizerKeys {
    public static final ComposableLambdaImpl key;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(-1722376113, false, new CodecFunction((byte) 9));
        key = valueKey;
    }
}
