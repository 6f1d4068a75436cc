/*
 * Serializer for int arrays, built on ArrayAdapterBase around the int element serializer and
 * shared as one INSTANCE. Encoding writes each element under its position as the element index.
 * Decoding first turns an existing array into a growable IntArrayBuilder, then appends each int
 * that is read.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class IntArrayCodec2 extends ArrayAdapterBase {
    public static final IntArrayCodec2 INSTANCE;

    static {
        IntArrayCodec2 intArrayCodec = new IntArrayCodec2(IntSerializer.INSTANCE);
        INSTANCE = intArrayCodec;
    }

    @Override
    public final int collectionSize(Object obj) {
        int[] iArr = (int[]) obj;
        iArr.getClass();
        return iArr.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = (int[]) obj;
        iArr.getClass();
        IntArrayBuilder builder = new IntArrayBuilder();
        builder.array = iArr;
        // Position starts at the current length, so decoded values are appended after the existing
        // contents rather than overwriting them.
        builder.position = iArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void writeContent(CompositeEncoder writer, Object obj, int i) {
        int[] iArr = (int[]) obj;
        writer.getClass();
        iArr.getClass();
        // Only the first i elements are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            writer.writeInt(i2, iArr[i2], this.descriptor);
        }
    }

    @Override
    public final void readElement(CompositeDecoder reader, int i, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        builder.getClass();
        int value = reader.readInt(this.descriptor, i);
        // Space is ensured before the write at position, which then advances by one for the next
        // element.
        Counter.ensureSpace(builder);
        int[] iArr = builder.array;
        int i2 = builder.position;
        builder.position = i2 + 1;
        iArr[i2] = value;
    }

    public IntArrayCodec2(SignalSource serializer) {
        super(serializer);
    }
}
