/*
 * Shares one KindToken tagged 19, and fromSupplier wraps a Supplier2 in a new SuppliedHolder.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ShaderFactory {

    public static final KindToken token = new KindToken((byte) 19);

    public static final SuppliedHolder fromSupplier(Supplier2 supplier) {
        return new SuppliedHolder(supplier, null);
    }
}
