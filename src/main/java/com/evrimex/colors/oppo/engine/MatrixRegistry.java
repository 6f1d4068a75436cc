/*
 * Registers one supplier-function pair with FormatIcons once, when the class is first initialized.
 */
package com.evrimex.colors.oppo.engine;

public final class MatrixRegistry {
    public static final MatrixRegistry INSTANCE = new MatrixRegistry();

    static {
        FormatIcons.registerPair(new IndexedSupplier((byte) 14), new IndexedFunction((byte) 29));
    }
}
