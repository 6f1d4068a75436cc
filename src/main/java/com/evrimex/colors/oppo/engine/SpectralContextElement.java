/*
 * Coroutine context element that carries another CoroutineContext as its payload. fold applies the
 * operation exactly once to this element. get, minusKey and plus hand off to the ContextElements
 * helpers, passing this element. Every instance reports the same shared Companion key, so all
 * instances are found under one key.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SpectralContextElement implements CoroutineContext.Element {
    public static final EmptyListener Companion = new EmptyListener();
    public final CoroutineContext context;

    public SpectralContextElement(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return ContextElements.getElement(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return Companion;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ContextElements.removeKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElements.combine(this, context);
    }
}
