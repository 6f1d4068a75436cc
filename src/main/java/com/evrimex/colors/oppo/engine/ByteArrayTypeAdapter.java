/*
 * Serializes UnsignedByteArray values as a run of byte elements through kotlinx.serialization
 * composite encoders and decoders. Each method overrides an ArrayAdapterBase hook. collectionSize
 * gives the element count, and writeContent emits the bytes. On reading, empty or toBuilder gives
 * the starting value, and readElement appends each decoded byte to an UnsignedByteArrayBuilder.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
public final class ByteArrayTypeAdapter extends ArrayAdapterBase {
    /**
     * Single shared adapter, built around UByteElementSerializer.INSTANCE.
     */
    public static final ByteArrayTypeAdapter INSTANCE = new ByteArrayTypeAdapter(UByteElementSerializer.INSTANCE);

    public ByteArrayTypeAdapter(Preload primitiveArraySerializer) {
        super(primitiveArraySerializer);
    }

    @Override // com.evrimex.colors.oppo.engine.ArrayAdapterBase
    public final int collectionSize(Object obj) {
        return UnsignedByteArray.size(((UnsignedByteArray) obj).storage());
    }

    @Override // com.evrimex.colors.oppo.engine.ArrayAdapterBase
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        UnsignedByteArrayBuilder byteArrayBuilder = (UnsignedByteArrayBuilder) obj;
        // Each byte is decoded inline at index i and appended, so the builder's contents follow
        // the order in which elements are read.
        byteArrayBuilder.append(decoder.decodeInlineElement(this.descriptor, i).decodeByte());
    }

    @Override // com.evrimex.colors.oppo.engine.ArrayAdapterBase
    public final Object toBuilder(Object obj) {
        // The builder is seeded with the array's existing storage, so appended bytes follow the
        // current contents.
        byte[] storage = ((UnsignedByteArray) obj).storage();
        return new UnsignedByteArrayBuilder(storage);
    }

    @Override // com.evrimex.colors.oppo.engine.ArrayAdapterBase
    public final Object empty() {
        return UnsignedByteArray.wrap(UnsignedByteArray.emptyStorage());
    }

    @Override // com.evrimex.colors.oppo.engine.ArrayAdapterBase
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        byte[] storage = ((UnsignedByteArray) obj).storage();
        // Only indices 0 to i-1 are written, each as its own inline element, so i decides how many
        // bytes go out.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(this.descriptor, i2).encodeByte(UnsignedByteArray.get(storage, i2));
        }
    }
}
