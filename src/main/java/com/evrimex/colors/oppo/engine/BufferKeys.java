/*
 * Builds, at class load, three Compose lambdas around BinderFactory blocks and twelve KeyValue
 * objects. Each KeyValue gets a ByteKeyFactory or VectorFactory instance with its own byte
 * argument. Callers read them as static fields, and being final, they never change after
 * initialization.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BufferKeys {
    /**
     * composableLambdaInstance takes the group key the Compose runtime uses to identify the
     * lambda, then the tracking flag (off here), then the block the lambda calls.
     */
    public static final ComposableLambda primary = ComposableLambdaKt.composableLambdaInstance(1496623928, false, new BinderFactory((byte) 7));
    public static final ComposableLambda secondary = ComposableLambdaKt.composableLambdaInstance(74560289, false, new BinderFactory((byte) 8));
    public static final ComposableLambda tertiary = ComposableLambdaKt.composableLambdaInstance(2020491663, false, new BinderFactory((byte) 9));

    public static final KeyValue arrayKey;
    public static final KeyValue binderKey;
    public static final KeyValue blockKey;
    public static final KeyValue bufferKey;
    public static final KeyValue cellKey;
    public static final KeyValue channelKey;
    public static final KeyValue codecKey;
    public static final KeyValue collectorKey;
    public static final KeyValue detectorKey;
    public static final KeyValue engineKey;
    public static final KeyValue estimatorKey;
    public static final KeyValue key;

    static {
        // The assignments do not follow declaration order, but each final field must be assigned
        // exactly once in this block or the class will not compile.
        key = new KeyValue(-77597488, false, new ByteKeyFactory((byte) 11));
        arrayKey = new KeyValue(-1582805648, false, new ByteKeyFactory((byte) 15));
        binderKey = new KeyValue(-1528291887, false, new VectorFactory((byte) 20));
        blockKey = new KeyValue(-528658313, false, new ByteKeyFactory((byte) 16));
        bufferKey = new KeyValue(676843338, false, new ByteKeyFactory((byte) 17));
        cellKey = new KeyValue(930775267, false, new VectorFactory((byte) 21));
        channelKey = new KeyValue(1959265009, false, new VectorFactory((byte) 22));
        codecKey = new KeyValue(-1349821954, false, new VectorFactory((byte) 23));
        collectorKey = new KeyValue(-582647089, false, new VectorFactory((byte) 19));
        detectorKey = new KeyValue(-2095199029, false, new ByteKeyFactory((byte) 12));
        engineKey = new KeyValue(-217930134, false, new ByteKeyFactory((byte) 13));
        estimatorKey = new KeyValue(1659338761, false, new ByteKeyFactory((byte) 14));
    }
}
