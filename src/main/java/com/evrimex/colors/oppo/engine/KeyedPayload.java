/*
 * Pairs a PayloadKey with a byte array; the array reference is stored as given.
 */
package com.evrimex.colors.oppo.engine;

public final class KeyedPayload {
    public final PayloadKey key;
    public final byte[] payload;

    public KeyedPayload(PayloadKey key, byte[] payload) {
        this.key = key;
        this.payload = payload;
    }
}
