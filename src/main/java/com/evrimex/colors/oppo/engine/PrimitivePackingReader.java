/*
 * Element reader that hands out consecutive element indices until its context's byte cursor is
 * used up. Any structure or string request throws SerializationException.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.Objects;
import kotlinx.serialization.SerializationException;

/**
 * Reader for packed primitive elements; structures and strings are not supported.
 */
public final class PrimitivePackingReader extends PrimitivePackingBase {

    /**
     * Next index returned by nextIndex; it starts at 0 and grows by one per call, with no upper
     * bound.
     */
    public int currentIndex;

    public PrimitivePackingReader(PackingOptions json, PackingContext context, SerialDescriptor descriptor) {
        super(json, context, Objects.requireNonNull(descriptor));
    }

    @Override
    public final ValueSampler encodeStruct(SerialDescriptor descriptor) {
        descriptor.getClass();
        throw new SerializationException("Packing only supports primitive number types. The input type however was a struct: " + descriptor);
    }

    @Override
    public final int nextIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        PackingContext context = this.context;
        // When context.flag is set, the end check is skipped and indices keep growing. Otherwise a
        // cursor whose position equals its limit returns -1 to end decoding.
        if (!context.flag) {
            ByteCursor cursor = context.cursor;
            if (cursor.position - cursor.limit == 0) {
                return -1;
            }
        }
        return currentIndex++;
    }

    @Override
    public final String readString(long length) {
        throw new SerializationException("Packing only supports primitive number types. The actual reading is for string.");
    }

    @Override
    public final long sizeOf(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        // The same constant is returned for every descriptor and index.
        return 19500L;
    }
}
