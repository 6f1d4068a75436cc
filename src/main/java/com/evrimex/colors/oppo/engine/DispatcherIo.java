/*
 * An empty coroutine context shared as one instance. It holds no elements, so a key lookup returns
 * null, fold returns the initial value unchanged, and removing a key gives back the same object.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DispatcherIo implements CoroutineContext, Serializable {
    public static final DispatcherIo INSTANCE = new DispatcherIo();

    @Override
    public final Object fold(Object obj, Function2 binaryLambda) {
        return obj;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this;
    }

    /**
     * Adding any context to an empty one yields that context as is, so this instance never appears
     * in the result.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
