/*
 * A singleton coroutine context element that serves as its own key: fold hands the initial value
 * and this instance to the operation, getKey returns this, and get, minusKey and plus delegate to
 * ContextElements helpers with this instance as the receiver.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class EmptyContext implements CoroutineContext.Element, CoroutineContext.Key {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object obj, Function2 binaryLambda) {
        return binaryLambda.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this;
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
