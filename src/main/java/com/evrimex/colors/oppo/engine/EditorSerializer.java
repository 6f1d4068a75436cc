/*
 * Converts EditorAssetKey to and from kotlinx.serialization as a two-element structure of strings.
 * The first element, assetPath, is required and the second, key, is optional. Deserialization
 * reads elements in whatever order the decoder yields them and records which ones arrived in a bit
 * mask. Serialization always writes assetPath but writes key only when it differs from its
 * default.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class EditorSerializer implements BidirectionalSerializer {
    public static final EditorSerializer INSTANCE = new EditorSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element order here, assetPath at index 0 and key at index 1, must match the indexes
        // used in serialize and deserialize.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("renrevik.ui.motion.editor.MotionEditorEntries.Editor", INSTANCE, 2);
        builder.addElement("assetPath", false);
        builder.addElement("key", true);
        descriptor = builder;
    }

    @Override
    public final SignalSource[] childSerializers() {
        // Both elements share the string serializer, so it appears twice, once per element index.
        SignalSource signalSource = StringSerializer.INSTANCE;
        return new SignalSource[]{signalSource, signalSource};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        structure.getClass();
        boolean reading = true;
        // Bit 1 marks assetPath and bit 2 marks key. A payload carrying only assetPath ends with
        // mask 1, and key stays null.
        int seenMask = 0;
        String assetPath = null;
        String key = null;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                assetPath = structure.decodeStringElement(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                key = structure.decodeStringElement(desc, 1);
                seenMask |= 2;
            } else {
                // Any index other than 0 or 1 goes to throwUnknownIndex, and no object is built.
                ComodificationRuntime.throwUnknownIndex(index);
                return null;
            }
        }
        structure.endStructure(desc);
        // The mask is handed over with the possibly null fields, so presence travels separately
        // from the values themselves.
        return new EditorAssetKey(seenMask, assetPath, key);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder effectParameterSink, Object obj) {
        EditorAssetKey value = (EditorAssetKey) obj;
        value.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = effectParameterSink.beginStructure(desc);
        String assetPath = value.assetPath;
        String key = value.key;
        structure.encodeStringElement(desc, 0, assetPath);
        // The key is only written when it differs from its default or defaults are encoded.
        if (structure.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(key, "motion_editor_editor")) {
            structure.encodeStringElement(desc, 1, key);
        }
        structure.endStructure(desc);
    }
}
