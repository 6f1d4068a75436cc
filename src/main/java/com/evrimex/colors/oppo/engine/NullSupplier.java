/*
 * Shared, stateless ValueSupplier2 whose get always returns null.
 */
package com.evrimex.colors.oppo.engine;

public final class NullSupplier implements ValueSupplier2 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public Object get() {
        return null;
    }
}
