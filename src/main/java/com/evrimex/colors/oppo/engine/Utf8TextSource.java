/*
 * Holds a string, and encode fills the inherited fields with type 1, the string's UTF-8 bytes and
 * their length.
 */
package com.evrimex.colors.oppo.engine;

import java.io.UnsupportedEncodingException;

public final class Utf8TextSource extends ByteBufferReset {
    public final String text;

    public Utf8TextSource(String text) {
        this.text = text;
    }

    @Override
    public final void encode() throws UnsupportedEncodingException {
        type = 1;
        data = text.getBytes("UTF-8");
        // The byte cast wraps lengths above 127, so 200 bytes are stored as -56.
        length = (byte) data.length;
    }
}
