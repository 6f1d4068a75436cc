/*
 * Holds a byte buffer with a one-byte position and state; reset() empties the buffer, zeroes the
 * position and sets the state to 2.
 */
package com.evrimex.colors.oppo.engine;

import java.io.UnsupportedEncodingException;

public abstract class ByteBufferReset {
    public byte[] buffer;
    public byte position;

    public byte state;

    public void reset() throws UnsupportedEncodingException {
        state = 2;
        buffer = new byte[0];
        position = 0;
    }
}
