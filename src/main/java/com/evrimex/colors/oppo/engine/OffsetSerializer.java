/*
 * Converts an OffsetSurrogate to and from kotlinx.serialization formats as a structure of two
 * float elements, x at index 0 and y at index 1. The static descriptor fixes those names and
 * indices, and childSerializers, serialize and deserialize all depend on that order. Reordering
 * one of them means reordering all of them.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OffsetSerializer implements GenericSerializer {
    public static final OffsetSerializer INSTANCE = new OffsetSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the element count of 2 belong to the descriptor; passing false adds
        // both elements as non-optional.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("renrevik.ui.camera.colors.data.OffsetSurrogate", INSTANCE, 2);
        descriptorBuilder.addElement("x", false);
        descriptorBuilder.addElement("y", false);
        descriptor = descriptorBuilder;
    }

    @Override
    /**@return array of Serializer*/
    public final SignalSource[] childSerializers() {
        // Holds one FloatSerializer per element, in descriptor index order.
        SignalSource[] parametricSources = new SignalSource[2];
        FloatSerializer sourceFactory = FloatSerializer.INSTANCE;
        parametricSources[0] = sourceFactory;
        parametricSources[1] = sourceFactory;

        return parametricSources;
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder decoderCollector = decoder.beginStructure(serialDescriptor);
        decoderCollector.getClass();

        boolean isCompleted = true;

        // Bit 1 records that x was read and bit 2 that y was read. For input holding only y the
        // map ends as 2 and x stays 0.0.
        int fieldBitMap = 0;
        float x = ((float)0.0);
        float y = ((float)0.0);
        int fieldIndex;
        while (isCompleted) {
            fieldIndex = decoderCollector.decodeElementIndex(serialDescriptor);
            // An index of -1 is CompositeDecoder's end-of-structure signal and stops the loop;
            // elements may arrive in any order.
            if (fieldIndex == -1) {
                isCompleted = false;
            } else if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    // Any index other than -1, 0 or 1 goes to
                    // ComodificationRuntime.throwUnknownIndex; the null return is reached only if
                    // that call returns.
                    ComodificationRuntime.throwUnknownIndex(fieldIndex);
                    return null;
                } else {
                    y = decoderCollector.decodeFloatElement(serialDescriptor, 1);
                    fieldBitMap |= 2;
                }
            } else {
                x = decoderCollector.decodeFloatElement(serialDescriptor, 0);
                fieldBitMap |= 1;
            }
        }

        decoderCollector.endStructure(serialDescriptor);
        return new OffsetSurrogate(x, y, fieldBitMap);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OffsetSurrogate offsetSurrogate = (OffsetSurrogate) obj;
        offsetSurrogate.getClass();

        SerialDescriptor serialDescriptor = descriptor;

        CompositeEncoder encoderSink = encoder.beginStructure(serialDescriptor);
        // Writes x at index 0 before y at index 1, matching the descriptor.
        encoderSink.encodeFloatElement(serialDescriptor, 0, offsetSurrogate.x);
        encoderSink.encodeFloatElement(serialDescriptor, 1, offsetSurrogate.y);

        encoderSink.endStructure(serialDescriptor);
    }
}
