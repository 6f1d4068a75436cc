/*
 * Binary chunk backed by an in-memory byte array plus its source metadata; length reports the
 * array length as a boxed Long.
 */
package com.evrimex.colors.oppo.engine;

public final class ByteArrayChunk extends BinaryChunk {

    public final byte[] data;
    public final SourceMeta meta;

    public ByteArrayChunk(byte[] data, SourceMeta meta) {
        this.data = data;
        this.meta = meta;
    }

    @Override
    public final Long length() {
        return (long) data.length;
    }

    @Override
    public final SourceMeta meta() {
        return meta;
    }

    @Override
    public final byte[] data() {
        // Returns the stored array itself, not a copy.
        return data;
    }
}
