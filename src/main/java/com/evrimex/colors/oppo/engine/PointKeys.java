/*
 * A single untracked composable lambda wrapping PointStage variant 14, created once at class load
 * with a fixed group key.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PointKeys {
    public static final ComposableLambdaImpl key;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(312848813, false, new PointStage((byte) 14));
        key = valueKey;
    }
}
