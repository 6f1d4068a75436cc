package com.evrimex.colors.oppo.engine;

public interface ValueMapper<I, O> {
    /**
     * The type parameters are not enforced; apply takes and returns Object.
     */
    Object apply(Object input);
}
