package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function2;

/**
 * Context element wrapping another ExecutionContext. Its key is always the shared Companion, so
 * all instances use one key.
 */
public final class SpectralContextElement implements ExecutionContext.Element {
    public static final EmptyListener Companion = new EmptyListener();
    public final ExecutionContext context;

    public SpectralContextElement(ExecutionContext context) {
        this.context = context;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // fold applies the operation once, to this element alone.
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecutionContext.Element get(ExecutionContext.Key key) {
        // Lookup, removal and combination all delegate to ContextElements.
        return ContextElements.getElement(this, key);
    }

    @Override
    public final ExecutionContext.Key getKey() {
        return Companion;
    }

    @Override
    public final ExecutionContext minusKey(ExecutionContext.Key key) {
        return ContextElements.removeKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ContextElements.combine(this, context);
    }
}
