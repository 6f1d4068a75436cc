package com.evrimex.colors.oppo.engine;

/**
 * Singleton that acts both as a context element and as its own key. fold hands the accumulator and
 * this element to the given function.
 */
public final class EmptyContext implements ExecutionContext.Element, ExecutionContext.Key {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object obj, BinaryLambda binaryLambda) {
        return binaryLambda.invoke(obj, this);
    }

    @Override
    public final ExecutionContext.Element get(ExecutionContext.Key key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final ExecutionContext.Key getKey() {
        return this;
    }

    @Override
    public final ExecutionContext minusKey(ExecutionContext.Key key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ContextElements.plus(this, context);
    }
}
