/*
 * A single untracked composable lambda over NodeFunction variant 10, created once at class load
 * with a fixed group key.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PacketKeys {
    public static final ComposableLambdaImpl key;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(-1969568469, false, new NodeFunction((byte) 10));
        key = valueKey;
    }
}
