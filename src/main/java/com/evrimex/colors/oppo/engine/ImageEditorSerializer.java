/*
 * Serializes and deserializes EditorConfig with kotlinx.serialization as a structure of four
 * optional elements: type, singlePage, name and key. The static descriptor fixes these as element
 * indices 0 to 3, and childSerializers, deserialize and serialize all use the same indices.
 * Decoding accepts elements in any order and records which ones arrived in a bit mask passed to
 * the EditorConfig constructor. Encoding leaves out each element that equals its default unless
 * the encoder asks for defaults.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ImageEditorSerializer implements GenericSerializer {


    /**
     * Built once in the static block and shared by the descriptor getter, deserialize and
     * serialize.
     */
    private static final SerialDescriptor descriptor;

    public static final ImageEditorSerializer INSTANCE = new ImageEditorSerializer();

    @Override
    public final SignalSource[] childSerializers() {
        // The order must match the descriptor indices. Index 0 uses the lazily created serializer
        // from EditorConfig.SERIALIZERS, and the two string elements share one StringSerializer.
        LazyValue[] lazyArr = EditorConfig.SERIALIZERS;
        Object[] serializers = new SignalSource[4];
        serializers[0] = lazyArr[0].getValue();
        serializers[1] = BooleanElementSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        return (SignalSource[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor2);
        LazyValue[] lazyArr = EditorConfig.SERIALIZERS;
        reader.getClass();
        // Bits 1, 2, 4 and 8 mark that elements 0 to 3 were read. For example, input holding only
        // name and key gives 4 | 8 = 12, so EditorConfig can tell which values were present.
        int mask = 0;
        EditTool editMode = null;
        String name = null;
        String key = null;
        boolean singlePage = false;
        boolean reading = true;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Elements may arrive in any
            // order, and a repeated element overwrites the value read earlier.
            int index = reader.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previously decoded editMode is passed as the old value, which
                // decodeSerializableElement accepts.
                editMode = (EditTool) reader.decodeSerializableElement(descriptor2, 0, (ElementDeserializer) lazyArr[0].getValue(), editMode);
                mask |= 1;
            } else if (index == 1) {
                singlePage = reader.decodeBooleanElement(descriptor2, 1);
                mask |= 2;
            } else if (index == 2) {
                name = reader.decodeStringElement(descriptor2, 2);
                mask |= 4;
            } else if (index == 3) {
                key = reader.decodeStringElement(descriptor2, 3);
                mask |= 8;
            } else {
                // An index outside 0 to 3 goes to ComodificationRuntime.throwUnknownIndex. The
                // return after it runs only if that call returns.
                ComodificationRuntime.throwUnknownIndex(index);
                return null;
            }
        }
        // endStructure must follow the loop so the decoder can close the structure it opened.
        reader.endStructure(descriptor2);
        return new EditorConfig(mask, editMode, singlePage, name, key);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EditorConfig config = (EditorConfig) obj;
        config.getClass();
        String key = config.key;
        String name = config.name;
        boolean singlePage = config.singlePage;
        EditTool type = config.type;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor2);
        LazyValue[] lazyArr = EditorConfig.SERIALIZERS;

        // Each element is written when the encoder wants defaults or when the value differs from
        // its default. The defaults are EditTool.Edit, false, and the two fixed strings below. A
        // config holding only default values therefore writes an empty structure unless defaults
        // are requested.
        if (writer.shouldEncodeElementDefault(descriptor2, 0) || type != EditTool.Edit) {
            writer.encodeSerializableElement(descriptor2, 0, (SerializationStrategy) lazyArr[0].getValue(), type);
        }
        if (writer.shouldEncodeElementDefault(descriptor2, 1) || singlePage) {
            writer.encodeBooleanElement(descriptor2, 1, singlePage);
        }
        if (writer.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(name, "图片编辑")) {
            writer.encodeStringElement(descriptor2, 2, name);
        }
        if (writer.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(key, "image_editor_editor")) {
            writer.encodeStringElement(descriptor2, 3, key);
        }
        writer.endStructure(descriptor2);
    }

    static {
        // The serial name and the order of these calls define indices 0 to 3. The true flag marks
        // each element optional, which matches the mask handling in deserialize.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("renrevik.ui.image.editor.ImageEditorEntries.Editor", ImageEditorSerializer.INSTANCE, 4);
        builder.addElement("type", true);
        builder.addElement("singlePage", true);
        builder.addElement("name", true);
        builder.addElement("key", true);
        descriptor = builder;
    }
}
