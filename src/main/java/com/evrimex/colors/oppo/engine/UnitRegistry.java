/*
 * Holds one shared Compose lambda, built at class initialization from a fixed key and a
 * TrackerCode instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class UnitRegistry {
    public static final ComposableLambdaImpl primary;

    static {
        primary = new ComposableLambdaImpl(1186695796, false, new TrackerCode((byte) 2));
    }
}
