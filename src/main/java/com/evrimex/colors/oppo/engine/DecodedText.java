/*
 * Holds raw bytes with an optional charset and turns them into a string only when toString is
 * called.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.charset.Charset;

public final class DecodedText {

    public final byte[] bytes;

    public final Charset charset;

    public DecodedText(byte[] bArr, Charset charset) {
        this.bytes = bArr;
        this.charset = charset;
    }

    @Override
    public final String toString() {
        Charset charset = this.charset;
        if (charset != null) {
            return new String(this.bytes, charset);
        }
        // A null charset falls back to the platform default charset.
        return new String(this.bytes);
    }
}
