/*
 * Pairs an integer id with a ByteBuffer; both fields are final and are set only by the
 * constructor.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;

public final class ByteBufferChunk {
    public final int id;
    public final ByteBuffer buffer;

    public ByteBufferChunk(int id, ByteBuffer buffer) {
        this.id = id;
        this.buffer = buffer;
    }
}
