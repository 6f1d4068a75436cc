/*
 * Creates, at class load, two Compose lambdas around BinderFactory blocks and four KeyValue
 * objects, each built from an int, a false flag and a factory. The abstract class only holds these
 * static fields.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BlockKeys {
    public static final ComposableLambda primary = ComposableLambdaKt.composableLambdaInstance(-606666741, false, new BinderFactory((byte) 5));
    public static final ComposableLambda secondary = ComposableLambdaKt.composableLambdaInstance(746715508, false, new BinderFactory((byte) 6));

    public static final KeyValue arrayKey;
    public static final KeyValue binderKey;
    public static final KeyValue blockKey;
    public static final KeyValue key;

    static {
        // This static block runs after the two lambda fields are set, because Java runs static
        // initializers in the order they are written.
        key = new KeyValue(1804327358, false, new ByteKeyFactory((byte) 5));
        arrayKey = new KeyValue(1704026968, false, new VectorFactory((byte) 15));
        binderKey = new KeyValue(-1570977126, false, new VectorFactory((byte) 16));
        blockKey = new KeyValue(1594151001, false, new VectorFactory((byte) 17));
    }
}
