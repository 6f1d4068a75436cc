/*
 * Pairs two byte arrays, keys and values, stored as the same references that were passed in.
 */
package com.evrimex.colors.oppo.engine;

public final class ByteTablePair {
    public final byte[] keys;
    public final byte[] values;

    public ByteTablePair(byte[] keys, byte[] values) {
        this.keys = keys;
        this.values = values;
    }
}
