/*
 * Creates two Compose ComposableLambdaImpl singletons at class load, both untracked, whose blocks
 * are a CodecFactory tagged 5 and an EngineFactory tagged 1.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FactorKeys {
    public static final ComposableLambdaImpl arrayKey;
    public static final ComposableLambdaImpl key;

    static {
        key = new ComposableLambdaImpl(1878372849, false, new CodecFactory((byte) 5));
        arrayKey = new ComposableLambdaImpl(895053294, false, new EngineFactory((byte) 1));
    }
}
