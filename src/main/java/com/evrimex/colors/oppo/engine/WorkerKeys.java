package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one shared key, built once when this class first initializes.
 */
public abstract class WorkerKeys {
    public static final ComposableLambda primary = ComposableLambdaKt.composableLambdaInstance(-223199332, false, new PacketFactory((byte) 21));

}
