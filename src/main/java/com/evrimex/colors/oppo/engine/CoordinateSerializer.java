/*
 * Encodes and decodes Coordinate through kotlinx.serialization as a structure of two string
 * elements, with data at index 0 and center at index 1. deserialize reads elements in whatever
 * order the decoder reports them and records each one in a bit mask. It then hands the mask to the
 * Coordinate constructor, which fails if either element was absent. serialize always writes both
 * elements.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CoordinateSerializer implements GenericSerializer {
    public static final CoordinateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SignalSource[] childSerializers() {
        // Supplies one string serializer per element, in the same index order as the descriptor.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new SignalSource[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.getClass();
        String data = null;
        String center = null;
        int seen = 0;
        boolean running = true;
        while (running) {
            // The loop ends on -1, the decoder's done marker. An index other than 0 or 1 raises an
            // unknown-index error.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                data = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    ComodificationRuntime.throwUnknownIndex(index);
                    return null;
                }
                center = composite.decodeStringElement(desc, 1);
                seen |= 2;
            }
        }
        composite.endStructure(desc);
        return new Coordinate(seen, data, center);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Coordinate coordinate = (Coordinate) value;
        coordinate.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both elements are written in index order, so decoding this output always sets both bits
        // of the mask.
        composite.encodeStringElement(desc, 0, coordinate.data);
        composite.encodeStringElement(desc, 1, coordinate.center);
        composite.endStructure(desc);
    }

    static {
        CoordinateSerializer serializer = new CoordinateSerializer();
        INSTANCE = serializer;
        // The descriptor is built once in the static block. Both elements are added as not
        // optional, so each one is required when decoding.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("renrevik.ui.image.frame.frame.entity.Coordinate", serializer, 2);
        builder.addElement("data", false);
        builder.addElement("center", false);
        descriptor = builder;
    }
}
