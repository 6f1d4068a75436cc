/*
 * A coroutine context element identified by one shared ScalarKey. fold applies the operation to
 * this element once, while get, minusKey and plus delegate to ContextElements with this element as
 * the receiver.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class ScalarElement implements CoroutineContext.Element {
    /**
     * A single static key shared by every instance, so a lookup by KEY matches any ScalarElement
     * in a context.
     */
    public static final ScalarKey KEY = new ScalarKey();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElements.plus(this, context);
    }
}
