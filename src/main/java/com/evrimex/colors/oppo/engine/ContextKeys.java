/*
 * Holds two untracked Compose lambdas, created at class load with fixed group keys, one around a
 * PacketFactory block and one around an OperatorFactory block.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContextKeys {
    public static final ComposableLambda primary = ComposableLambdaKt.composableLambdaInstance(128257490, false, new PacketFactory((byte) 18));
    public static final ComposableLambda secondary = ComposableLambdaKt.composableLambdaInstance(-848166229, false, new OperatorFactory((byte) 8));

}
