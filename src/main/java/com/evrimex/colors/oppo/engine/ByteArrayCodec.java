/*
 * Array adapter for byte[] values. length and write read from a plain byte array. wrap turns an
 * array into a ByteArrayBuffer, and readElement appends one decoded byte to that buffer per call.
 * INSTANCE uses BlockTypes.BYTE as its element source.
 */
package com.evrimex.colors.oppo.engine;

public final class ByteArrayCodec extends ArrayAdapterBase {

    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(BlockTypes.BYTE);

    public ByteArrayCodec(SignalSource elementSource) {
        super(elementSource);
    }

    @Override
    public final int length(Object container) {
        byte[] bytes = (byte[]) container;
        // getClass() is called only so that a null container throws NullPointerException here.
        bytes.getClass();
        return bytes.length;
    }

    @Override
    public final void readElement(SampleReader reader, int index, Object container) {
        ByteArrayBuffer buffer = (ByteArrayBuffer) container;
        buffer.getClass();
        buffer.write(reader.read(super.source, index));
    }

    @Override
    public final Object wrap(Object array) {
        byte[] bytes = (byte[]) array;
        bytes.getClass();
        return new ByteArrayBuffer(bytes);
    }

    @Override
    public final Object empty() {
        // A new zero-length array is returned on each call.
        return new byte[0];
    }

    @Override
    public final void write(SampleWriter writer, Object container, int size) {
        byte[] bytes = (byte[]) container;
        writer.getClass();
        bytes.getClass();

        // Writes only the first size bytes; a size above the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; ++i) {
            writer.track(super.source, i, bytes[i]);
        }
    }
}
