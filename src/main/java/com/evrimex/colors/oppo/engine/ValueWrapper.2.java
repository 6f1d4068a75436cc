package com.evrimex.colors.oppo.engine;

/**
 * Holds one value fixed at construction; null is stored as given.
 */
public abstract class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
