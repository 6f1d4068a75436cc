package com.evrimex.colors.oppo.engine;

import java.io.Serializable;

/**
 * Context holding no elements: every lookup misses and fold hands back the initial value
 * unchanged.
 */
public final class DispatcherIo implements Context, Serializable {
    public static final DispatcherIo INSTANCE = new DispatcherIo();

    @Override
    public final Object fold(Object obj, BinaryLambda binaryLambda) {
        return obj;
    }

    @Override
    public final Context.Element get(Context.Key key) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Context minusKey(Context.Key key) {
        return this;
    }

    @Override
    public final Context plus(Context context) {
        // Empty context is the identity for plus, so the argument comes back as is.
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
