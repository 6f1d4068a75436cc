/*
 * Two compression modes, each carrying a one-byte code: 1 for lossless and 2 for lossy.
 */
package com.evrimex.colors.oppo.engine;

public enum CompressionMode {
    LOSSLESS(1),
    LOSSY(2);

    public final byte code;

    CompressionMode(int code) {
        this.code = (byte) code;
    }
}
