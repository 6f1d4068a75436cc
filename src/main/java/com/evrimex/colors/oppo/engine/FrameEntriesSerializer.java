/*
 * Writes and reads a FrameResource as a structure of three strings (uniqueKey, name and key) at
 * element indexes 0, 1 and 2 of the descriptor built in the static block. serialize writes
 * uniqueKey unconditionally and may skip name and key when they equal their default literals.
 * deserialize accepts the elements in any order and records which ones arrived in a bit mask that
 * it hands to the FrameResource constructor.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class FrameEntriesSerializer implements GenericSerializer {
    private static final TypeDescriptor descriptor;
    /**
     * The static block passes INSTANCE into the descriptor, and INSTANCE is already set at that
     * point because its initializer comes earlier in textual order.
     */
    public static final FrameEntriesSerializer INSTANCE = new FrameEntriesSerializer();

    @Override
    public final void serialize(Encoder effectParameterSink, Object obj) {
        FrameResource value = (FrameResource) obj;
        // Dereferences value, so a null argument fails here with a NullPointerException before
        // anything is written.
        value.getClass();
        TypeDescriptor serialDesc = descriptor;
        CompositeEncoder writer = effectParameterSink.beginStructure(serialDesc);
        String uniqueKey = value.uniqueKey;
        String key = value.key;
        String name = value.name;
        // uniqueKey is declared non-optional, so it is written with no default check.
        writer.encodeStringElement(serialDesc, 0, uniqueKey);
        // 仅在需要编码默认值或与默认值不同时写出
        if (writer.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(name, "相框编辑")) {
            writer.encodeStringElement(serialDesc, 1, name);
        }
        // Same rule as for name, compared against the key's default literal.
        if (writer.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(key, "image_frame_temp")) {
            writer.encodeStringElement(serialDesc, 2, key);
        }
        writer.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        TypeDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // Makes a null decoder result fail immediately.
        beginStructure.getClass();
        int reading = 1;
        int bitMask0 = 0;
        String uniqueKey = null;
        String name = null;
        String key = null;
        // Elements may arrive in any order or be missing, so the loop keeps asking for the next
        // index until the decoder reports the end.
        while (reading != 0) {
            int index = beginStructure.decodeElementIndex(serialDesc);
            // -1 is the kotlinx decoder's done marker.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                uniqueKey = beginStructure.decodeStringElement(serialDesc, 0);
                bitMask0 |= 1;
            } else if (index == 1) {
                name = beginStructure.decodeStringElement(serialDesc, 1);
                bitMask0 |= 2;
            } else {
                if (index != 2) {
                    // Any index other than 0, 1 or 2 goes to throwUnknownIndex, and the null
                    // return is reached only if that call returns.
                    ComodificationRuntime.throwUnknownIndex(index);
                    return null;
                }
                key = beginStructure.decodeStringElement(serialDesc, 2);
                bitMask0 |= 4;
            }
        }
        beginStructure.endStructure(serialDesc);
        // The mask has bit 1 for uniqueKey, bit 2 for name and bit 4 for key, so input holding
        // only uniqueKey and key gives 5.
        return new FrameResource(uniqueKey, bitMask0, name, key);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final SignalSource[] childSerializers() {
        // The order must match the element indexes 0, 1 and 2, which are all strings.
        return new SignalSource[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("renrevik.ui.image.frame.ImageFrameEntries.Frame", INSTANCE, 3);
        // The second argument marks the element as optional: uniqueKey is required, while name and
        // key may be absent.
        descriptorBuilder.addElement("uniqueKey", false);
        descriptorBuilder.addElement("name", true);
        descriptorBuilder.addElement("key", true);
        descriptor = descriptorBuilder;
    }
}
