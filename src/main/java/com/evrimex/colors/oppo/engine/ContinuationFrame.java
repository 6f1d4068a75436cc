package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextKey;

public final class ContinuationFrame extends AbstractCoroutineContextKey {
    /**
     * unaryFunction is passed to DerivedKey along with baseKey unchanged.
     */
    public ContinuationFrame(CoroutineContext.Key baseKey, UnaryFunction unaryFunction) {
        super(baseKey, unaryFunction);
    }
}
