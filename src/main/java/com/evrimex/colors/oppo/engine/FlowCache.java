/*
 * Pairs an AtomicReference that starts at null with an IoDispatcher2. collect null-checks the
 * cache, then runs a FlowCacheCollectBlock built from it and the given function through
 * ScopeRunner with the caller's continuation.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class FlowCache {
    public final AtomicReference cache = new AtomicReference(null);
    public final IoDispatcher2 ioDispatcher = new IoDispatcher2();

    public static Object collect(FlowCache flowCache, UnaryFunction unaryFunction, Continuation cont) {
        flowCache.getClass();
        return ScopeRunner.anamorphicBinder(new FlowCacheCollectBlock(flowCache, unaryFunction, null), cont);
    }
}
