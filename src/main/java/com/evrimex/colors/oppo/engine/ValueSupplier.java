/*
 * Supplies from get the same object passed to the constructor, which may be null.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueSupplier implements Provider3, ValueGetter {
    public final Object value;

    public ValueSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
