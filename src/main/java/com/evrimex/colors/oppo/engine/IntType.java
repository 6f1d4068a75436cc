/*
 * Shared constraint instance that pairs the label Int with WaveletDefaults.offset.
 */
package com.evrimex.colors.oppo.engine;

public final class IntType extends ReturnConstraint {
    public static final IntType INSTANCE = new IntType("Int", WaveletDefaults.offset);

    public IntType(String str, UnaryFunction function) {
        super(str, function);
    }
}
