/*
 * Subclasses pass their value to this constructor, and the final field never changes after that.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Holds one value fixed at construction; null is stored as given.
 */
public abstract class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
