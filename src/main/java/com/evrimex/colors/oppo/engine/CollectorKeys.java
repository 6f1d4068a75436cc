/*
 * Holds five untracked Compose lambdas and four KeyValue objects, all created once at class load.
 * The lambdas use BinderFactory, CodecFactory and OperatorFactory blocks, and the keys use
 * ByteKeyFactory and CodecFactory ones.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CollectorKeys {
    public static final ComposableLambda primary = ComposableLambdaKt.composableLambdaInstance(-918326008, false, new BinderFactory((byte) 14));
    public static final ComposableLambda tertiary = ComposableLambdaKt.composableLambdaInstance(-1913025296, false, new BinderFactory((byte) 15));
    /**
     * The fields are not declared in primary-to-quinary order, and Java initializes them in the
     * order written, which matters only if these constructors have side effects.
     */
    public static final ComposableLambda quaternary = ComposableLambdaKt.composableLambdaInstance(1237050011, false, new CodecFactory((byte) 0));
    public static final ComposableLambda secondary = ComposableLambdaKt.composableLambdaInstance(-939665641, false, new BinderFactory((byte) 16));
    public static final ComposableLambda quinary = ComposableLambdaKt.composableLambdaInstance(-1670120353, false, new OperatorFactory((byte) 13));

    public static final KeyValue arrayKey;
    public static final KeyValue binderKey;
    public static final KeyValue blockKey;
    public static final KeyValue key;

    static {
        key = new KeyValue(2119268415, false, new ByteKeyFactory((byte) 22));
        // A new CodecFactory with byte 0 is made here, separate from the one inside quaternary, so
        // the two hold different instances.
        arrayKey = new KeyValue(1360358161, false, new CodecFactory((byte) 0));
        binderKey = new KeyValue(-2127105581, false, new ByteKeyFactory((byte) 23));
        blockKey = new KeyValue(484917066, false, new ByteKeyFactory((byte) 24));
    }
}
