/*
 * Serializes PackedSize values with kotlinx.serialization as a two-int structure, width at element
 * 0 and height at element 1. It unpacks from and packs into one long, with width in the high 32
 * bits and height in the low 32. The static initializer builds the shared INSTANCE and the IntSize
 * descriptor once, and both directions use that descriptor.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.text.StringsKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;

public final class IntSizeSerializer implements SignalSource {
    public static final IntSizeSerializer INSTANCE;
    public static final FieldDescriptor descriptor;

    static {
        IntSizeSerializer intSizeSerializer = new IntSizeSerializer();
        INSTANCE = intSizeSerializer;
        Descriptor[] serialDescriptorArr = new Descriptor[0];
        if (!StringsKt.isBlank("IntSize")) {
            SerialDescriptorBuilder descriptorBuilder = new SerialDescriptorBuilder("IntSize");
            IntSerializer serializer = IntSerializer.INSTANCE;
            PrimitiveDescriptor serialDescriptor = IntSerializer.descriptor;
            descriptorBuilder.element("width", serialDescriptor);
            descriptorBuilder.element("height", serialDescriptor);
            // The element count is read from the builder, so it is 2 after the width and height
            // elements.
            descriptor = new FieldDescriptor("IntSize", Marker21.blockKind, descriptorBuilder.elements.size(), ArrayConversions.toArray(serialDescriptorArr), descriptorBuilder);
        } else {
            Errors.fail("Blank serial names are prohibited");
            throw null;
        }
    }

    public IntSizeSerializer() {
    }

    @Override // com.evrimex.colors.oppo.engine.SignalSource
    public final Object deserialize(Decoder decoder) {
        FieldDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int width = 0;
        int height = 0;
        // Reads indices until the decoder returns one that is neither 0 nor 1, such as its done
        // marker; an element that never appears stays 0.
        while (true) {
            int decoded = beginStructure.decodeElementIndex(serialDescriptor);
            if (decoded == 0) {
                width = beginStructure.decodeIntElement(serialDescriptor, 0);
            } else if (decoded != 1) {
                beginStructure.endStructure(serialDescriptor);
                // Masking height keeps a negative value from sign-extending into the width bits:
                // width 3, height -1 packs to 0x00000003FFFFFFFF.
                return new PackedSize(((long) width) << 32 | (height & 4294967295L));
            } else {
                height = beginStructure.decodeIntElement(serialDescriptor, 1);
            }
        }
    }

    @Override // com.evrimex.colors.oppo.engine.SignalSource
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override // com.evrimex.colors.oppo.engine.SignalSource
    public final void serialize(Encoder encoder, Object value) {
        long packed = ((PackedSize) value).packed;
        FieldDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The arithmetic shift plus int cast returns the width with its sign, and the low mask
        // plus cast returns the height; 1920x1080 packs as 1920 << 32 | 1080.
        beginStructure.encodeIntElement(0, (int) (packed >> 32), serialDescriptor);
        beginStructure.encodeIntElement(1, (int) (packed & 4294967295L), serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
