/*
 * Serializes long arrays one element at a time through kotlinx.serialization composite encoders
 * and decoders, using the inherited descriptor. Decoding turns an array into a LongArrayBuilder
 * with toBuilder, and readElement then appends each decoded long at the builder's position.
 * Encoding writes the first size values with writeContent.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

public final class LongArrayAdapter extends ArrayAdapterBase {
    public static final LongArrayAdapter INSTANCE = new LongArrayAdapter(LongArrayDefaults.serializer);

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final int sizeOf(Object array) {
        long[] values = (long[])array;
        // getClass() makes a null array fail with NullPointerException.
        values.getClass();
        return values.length;
    }

    @Override
    public final Object toBuilder(Object array) {
        long[] values = (long[])array;
        values.getClass();
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.buffer = values;
        // The existing values count as filled, so decoded elements append after them.
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object target) {
        LongArrayBuilder builder = (LongArrayBuilder)target;
        long value = decoder.decodeLongElement(this.descriptor, index);
        ArrayBuilderSupport.growIfNeeded(builder);
        long[] buffer = builder.buffer;
        // The value goes to the current position, then the count advances.
        int slot = builder.position++;
        buffer[slot] = value;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object array, int size) {
        long[] values = (long[])array;
        values.getClass();

        // size must not exceed the array length.
        for(int index = 0; index < size; ++index) {
            encoder.encodeLongElement(this.descriptor, index, values[index]);
        }

    }

    public LongArrayAdapter(KSerializer serializer) {
        super(serializer);
    }
}
