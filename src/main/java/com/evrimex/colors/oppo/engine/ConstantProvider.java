/*
 * Returns the same shared ConstantsHolder.DEFAULT_CODEC for every key, whatever code holds.
 */
package com.evrimex.colors.oppo.engine;

public final class ConstantProvider implements UnaryFunction {
    public final byte code;

    public ConstantProvider(byte code) {
        this.code = code;
    }

    @Override
    public final Object invoke(Object key) {
        byte code = this.code;
        return ConstantsHolder.DEFAULT_CODEC;
    }
}
