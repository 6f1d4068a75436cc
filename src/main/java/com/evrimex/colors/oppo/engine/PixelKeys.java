/*
 * Two untracked composable lambda singletons built at class load with fixed group keys: key over
 * NodeFunction variant 21 and keyArray over LookupFunction variant 23.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PixelKeys {
    public static final ComposableLambdaImpl key;
    public static final ComposableLambdaImpl keyArray;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(-1527597850, false, new NodeFunction((byte) 21));
        key = valueKey;
        keyArray = new ComposableLambdaImpl(-860330056, false, new LookupFunction((byte) 23));
    }
}
