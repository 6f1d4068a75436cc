/*
 * Holds two Compose lambdas, created at class load by composableLambdaInstance with fixed group
 * keys and tracking off, around BinderFactory blocks with bytes 10 and 11.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CellKeys {
    public static final ComposableLambda primary = ComposableLambdaKt.composableLambdaInstance(-1968215797, false, new BinderFactory((byte) 10));
    public static final ComposableLambda secondary = ComposableLambdaKt.composableLambdaInstance(-2121130700, false, new BinderFactory((byte) 11));

}
