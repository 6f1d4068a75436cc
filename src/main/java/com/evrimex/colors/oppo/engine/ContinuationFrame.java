package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationFrame extends DerivedKey {
    /**
     * unaryFunction is passed to DerivedKey along with baseKey unchanged.
     */
    public ContinuationFrame(CoroutineContext.Key baseKey, UnaryFunction unaryFunction) {
        super(baseKey, unaryFunction);
    }
}
