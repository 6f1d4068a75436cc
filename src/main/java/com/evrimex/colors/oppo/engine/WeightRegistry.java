/*
 * Holds four shared Compose lambdas built once in the static initializer, two from ArrayCode and
 * two from StageCode. Each is given a fixed integer key, a false flag and its own byte argument.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WeightRegistry {
    public static final ComposableLambdaImpl block;
    public static final ComposableLambdaImpl binder;
    public static final ComposableLambdaImpl array;
    public static final ComposableLambdaImpl primary;

    static {
        primary = new ComposableLambdaImpl(1982555079, false, new ArrayCode((byte) 4));
        array = new ComposableLambdaImpl(1106318099, false, new StageCode((byte) 21));
        binder = new ComposableLambdaImpl(295896417, false, new StageCode((byte) 22));
        block = new ComposableLambdaImpl(522475722, false, new ArrayCode((byte) 5));
    }
}
