/*
 * Supplier2 whose invoke hands back the wrapped ValueProvider2 receiver itself rather than
 * computing a value from it.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueProviderSupplier implements Supplier2 {
    public final byte opcode;
    public final ValueProvider2 receiver;

    public ValueProviderSupplier(ValueProvider2 receiver, byte opcode) {
        this.opcode = opcode;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        byte it = this.opcode;
        return receiver;
    }
}
