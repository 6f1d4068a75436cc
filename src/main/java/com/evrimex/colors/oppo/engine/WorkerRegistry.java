/*
 * Holds two shared Compose lambdas, created once when the class initializes. One wraps TrackerCode
 * with byte 29 and the other wraps VectorCode with byte 10.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WorkerRegistry {
    public static final ComposableLambdaImpl array;
    public static final ComposableLambdaImpl primary;

    static {
        primary = new ComposableLambdaImpl(-155196991, false, new TrackerCode((byte) 29));
        array = new ComposableLambdaImpl(-942620259, false, new VectorCode((byte) 10));
    }
}
