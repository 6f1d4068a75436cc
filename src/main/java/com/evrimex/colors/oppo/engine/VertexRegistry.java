/*
 * Holds twelve shared Compose lambda objects, created once in the static initializer and read
 * directly through the static fields. Each lambda combines a fixed integer key, a false flag and a
 * new VectorCode or TrackerCode instance with a byte argument.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class VertexRegistry {
    public static final ComposableLambdaImpl binder;
    public static final ComposableLambdaImpl codec;
    public static final ComposableLambdaImpl buffer;
    public static final ComposableLambdaImpl block;
    public static final ComposableLambdaImpl estimator;
    public static final ComposableLambdaImpl cell;
    public static final ComposableLambdaImpl primary;
    public static final ComposableLambdaImpl detector;
    public static final ComposableLambdaImpl collector;
    public static final ComposableLambdaImpl engine;
    public static final ComposableLambdaImpl array;
    public static final ComposableLambdaImpl channel;

    static {
        // The VectorCode bytes run from 4 through 8 and the TrackerCode bytes from 21 through 27.
        // Assignment order differs from declaration order. Code outside the class does not see
        // this, because class initialization completes before it can read the fields.
        primary = new ComposableLambdaImpl(739446101, false, new VectorCode((byte) 4));
        array = new ComposableLambdaImpl(1602641955, false, new TrackerCode((byte) 23));
        binder = new ComposableLambdaImpl(-1235556252, false, new TrackerCode((byte) 24));
        block = new ComposableLambdaImpl(221212837, false, new TrackerCode((byte) 25));
        buffer = new ComposableLambdaImpl(1920571298, false, new VectorCode((byte) 7));
        cell = new ComposableLambdaImpl(-1804124192, false, new VectorCode((byte) 8));
        channel = new ComposableLambdaImpl(-203323397, false, new TrackerCode((byte) 26));
        codec = new ComposableLambdaImpl(-776639552, false, new TrackerCode((byte) 27));
        collector = new ComposableLambdaImpl(-2140583792, false, new VectorCode((byte) 5));
        detector = new ComposableLambdaImpl(624362079, false, new VectorCode((byte) 6));
        engine = new ComposableLambdaImpl(-1565900892, false, new TrackerCode((byte) 21));
        estimator = new ComposableLambdaImpl(646515045, false, new TrackerCode((byte) 22));
    }
}
