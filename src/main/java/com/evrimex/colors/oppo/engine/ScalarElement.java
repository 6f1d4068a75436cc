package com.evrimex.colors.oppo.engine;

/**
 * Single-element context keyed by KEY; lookup, removal and merging delegate to ContextElements.
 */
public final class ScalarElement implements ExecutionContext.ContextElement {
    public static final ScalarKey KEY = new ScalarKey();

    @Override
    public final Object fold(Object initial, BinaryLambda operation) {
        // A lone element folds by applying the operation once, to itself.
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecutionContext.ContextElement get(ExecutionContext.ContextKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final ExecutionContext.ContextKey getKey() {
        return KEY;
    }

    @Override
    public final ExecutionContext minusKey(ExecutionContext.ContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ContextElements.plus(this, context);
    }
}
