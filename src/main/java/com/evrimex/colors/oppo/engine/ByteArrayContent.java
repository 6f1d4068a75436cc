/*
 * Holds a byte array as binary content together with its media type and length, which callers read
 * through bytes(), contentType() and contentLength().
 */
package com.evrimex.colors.oppo.engine;

public final class ByteArrayContent extends BinaryChunk {
    public final Object data;
    public final MediaType contentType;
    public final long length;

    public ByteArrayContent(final MediaType type, final Object data) {
        this.data = data;
        MediaType resolvedType = type;
        // A null type is replaced by MediaTypes.FALLBACK.
        if (type == null) {
            final MediaType defaultType = MediaTypes.DEFAULT;
            resolvedType = MediaTypes.FALLBACK;
        }
        this.contentType = resolvedType;
        // data must be a byte[], or this cast throws ClassCastException; the length is read once
        // here and is not updated later.
        this.length = ((byte[]) data).length;
    }

    @Override
    public final byte[] bytes() {
        return (byte[]) this.data;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final Long contentLength() {
        return this.length;
    }
}
