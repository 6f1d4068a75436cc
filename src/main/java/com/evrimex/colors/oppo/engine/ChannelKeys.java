/*
 * Holds two untracked Compose lambdas around BinderFactory blocks and one KeyValue built from a
 * LabelButtonContent.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ChannelKeys {
    public static final ComposableLambda primary = ComposableLambdaKt.composableLambdaInstance(483611895, false, new BinderFactory((byte) 12));
    public static final ComposableLambda quaternary = ComposableLambdaKt.composableLambdaInstance(-1451983584, false, new BinderFactory((byte) 13));

    public static final KeyValue key;

    static {
        // Unlike the other keys, this KeyValue wraps a LabelButtonContent created with no
        // arguments rather than a factory given a byte.
        LabelButtonContent content = new LabelButtonContent();
        key = new KeyValue(-430174378, false, content);
    }
}
