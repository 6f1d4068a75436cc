/*
 * Holds a single shared Compose lambda, built once at class initialization from a fixed key and a
 * VectorCode instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ViewerRegistry {
    public static final ComposableLambdaImpl primary;

    static {
        primary = new ComposableLambdaImpl(1351735670, false, new VectorCode((byte) 9));
    }
}
