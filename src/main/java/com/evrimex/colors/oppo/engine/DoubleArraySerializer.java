/*
 * kotlinx.serialization adapter for double[]. writeElements encodes elements by index, while
 * decoding goes through a DoubleArrayBuilder: toBuilder seeds it from an existing array and
 * readElement appends to it. A single shared instance is built on the double element serializer.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class DoubleArraySerializer extends ArrayAdapterBase {
    public static final DoubleArraySerializer instance = new DoubleArraySerializer(DoubleSerializerHolder.instance);

    @Override
    public final int size(Object obj) {
        double[] dArr = (double[]) obj;
        dArr.getClass();
        return dArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        DoubleArrayBuilder doubleArrayBuilder = (DoubleArrayBuilder) obj;
        doubleArrayBuilder.getClass();
        double decodeDoubleElement = compositeDecoder.decodeDoubleElement(this.elementSerializer, i);
        // Runs before the write at index size, which then advances by one, so each decoded value
        // lands right after the previous one.
        Counter.ensureCapacity(doubleArrayBuilder);
        double[] dArr = doubleArrayBuilder.data;
        int i2 = doubleArrayBuilder.size;
        doubleArrayBuilder.size = i2 + 1;
        dArr[i2] = decodeDoubleElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] dArr = (double[]) obj;
        dArr.getClass();
        DoubleArrayBuilder doubleArrayBuilder = new DoubleArrayBuilder();
        // The builder takes the passed array itself as its storage, with size set to its full
        // length, before reserve(10) is called.
        doubleArrayBuilder.data = dArr;
        doubleArrayBuilder.size = dArr.length;
        doubleArrayBuilder.reserve(10);
        return doubleArrayBuilder;
    }

    @Override
    public final Object emptyArray() {
        return new double[0];
    }

    @Override
    public final void writeElements(CompositeEncoder compositeEncoder, Object obj, int i) {
        double[] dArr = (double[]) obj;
        compositeEncoder.getClass();
        dArr.getClass();
        // Only the first i elements are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeDoubleElement(this.elementSerializer, i2, dArr[i2]);
        }
    }

    public DoubleArraySerializer(SignalSource signalSource) {
        super(signalSource);
    }
}
