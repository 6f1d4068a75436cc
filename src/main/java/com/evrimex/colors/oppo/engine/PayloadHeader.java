/*
 * Holds a version, a compression flag and payload bytes in final fields. The constructor takes the
 * flag before the payload.
 */
package com.evrimex.colors.oppo.engine;

public final class PayloadHeader {
    public final int version;
    public final byte[] payload;
    public final boolean compressed;

    public PayloadHeader(int version, boolean compressed, byte[] payload) {
        this.version = version;
        this.payload = payload;
        this.compressed = compressed;
    }
}
