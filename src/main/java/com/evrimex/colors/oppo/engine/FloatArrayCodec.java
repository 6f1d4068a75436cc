/*
 * Adapts float arrays to kotlinx.serialization through ArrayAdapterBase. Decoding grows a
 * FloatArrayBuilder one element at a time, and encoding writes the array entries in order as float
 * elements. toBuilder seeds a builder with an existing array and sets its position to that array's
 * end, so decoded elements are appended after the existing values. empty supplies a zero-length
 * array, and collectionSize reports the array length.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.KSerializer;

public final class FloatArrayCodec extends ArrayAdapterBase {
    public static final FloatArrayCodec INSTANCE = new FloatArrayCodec(FloatSerializer.INSTANCE);

    @Override
    public final Object toBuilder(Object value) {
        float[] values = (float[]) value;
        values.getClass();
        FloatArrayBuilder builder = new FloatArrayBuilder();
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final int collectionSize(Object value) {
        float[] values = (float[]) value;
        values.getClass();
        return values.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object value) {
        FloatArrayBuilder builder = (FloatArrayBuilder) value;
        builder.getClass();
        float element = decoder.decodeFloatElement(this.descriptor, index);
        // The buffer is grown before the write, so the store at position stays in bounds and
        // position then moves one past it.
        Counter.ensureDefaultCapacity(builder);
        float[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = element;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object value, int size) {
        float[] values = (float[]) value;
        encoder.getClass();
        values.getClass();
        // Only the first size entries are written, and a size above the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            encoder.encodeFloatElement(this.descriptor, index, values[index]);
        }
    }

    public FloatArrayCodec(KSerializer serializer) {
        super(serializer);
    }
}
