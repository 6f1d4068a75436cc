package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class PayloadWrapper extends SerializerBase {
    public final byte[] payload;

    /**
     * Payloads under 25 bytes reach the base zero-padded; toBytes returns the full, uncopied
     * array.
     */
    public PayloadWrapper(byte[] payload) {
        // The base class only receives the first 25 bytes.
        super(Arrays.copyOfRange(payload, 0, 25));
        this.payload = payload;
    }

    @Override
    public final byte[] toBytes() {
        return this.payload;
    }
}
