/*
 * Immutable holder that pairs an index and a BitmapCallback with an offset and a length, all fixed
 * at construction and exposed as public final fields.
 */
package com.evrimex.colors.oppo.engine;

public final class BufferDescriptor
{
    public final int index;
    public final BitmapCallback codec;
    public final long offset;
    public final long length;

    public BufferDescriptor(final int index, final BitmapCallback codec, final long offset, final long length) {
        super();
        this.index = index;
        this.codec = codec;
        this.offset = offset;
        this.length = length;
    }
}
