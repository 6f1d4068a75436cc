/*
 * Converts a Gallery to and from a two-element structure: element 0 is the nullable
 * initialAssetPath and element 1 is the name string. Decoding reads elements in whatever order the
 * decoder reports them and records which ones it saw in a bit mask. That mask goes to the Gallery
 * constructor along with the values. Encoding leaves out an element that holds its default unless
 * the format asks for defaults.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class MotionEditorGallerySerializer implements GenericSerializer {
    public static final MotionEditorGallerySerializer INSTANCE = new MotionEditorGallerySerializer();
    private static final AnamorphicDescriptor descriptor;

    static {
        // Both elements are added with the optional flag set, so input may leave either one out.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("renrevik.ui.motion.editor.MotionEditorEntries.Gallery", INSTANCE, 2);
        builder.addElement("initialAssetPath", true);
        builder.addElement("name", true);
        descriptor = builder;
    }

    @Override
    public final SignalSource[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The child serializers follow element order: a nullable string for initialAssetPath, then
        // a plain string for name.
        return new SignalSource[]{SerializerExtensions.nullable(stringSerializer), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder target) {
        AnamorphicDescriptor descriptor = MotionEditorGallerySerializer.descriptor;
        CompositeDecoder sampler = target.beginStructure(descriptor);
        sampler.getClass();
        int i = 1;
        int bitMask = 0;
        String initialAssetPath = null;
        String name = null;
        // The loop stops when decodeElementIndex returns -1, meaning no elements remain. An index
        // other than -1, 0 or 1 goes to throwUnknownIndex.
        while (i != 0) {
            int index = sampler.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        name = sampler.decodeStringElement(descriptor, 1);
                        // Value 2 marks that name was read and value 1 marks initialAssetPath.
                        // Input that holds only a name gives mask 2 and leaves initialAssetPath
                        // null.
                        bitMask |= 2;
                        continue;
                    }
                    ComodificationRuntime.throwUnknownIndex(index);
                    return null;
                }
                initialAssetPath = (String) sampler.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, initialAssetPath);
                bitMask |= 1;
                continue;
            }
            i = 0;
        }
        sampler.endStructure(descriptor);
        return new Gallery(bitMask, initialAssetPath, name);
    }

    @Override
    public final AnamorphicDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Gallery gallery = (Gallery) value;
        gallery.getClass();
        String name = gallery.name;
        String initialAssetPath = gallery.initialAssetPath;
        AnamorphicDescriptor descriptor = MotionEditorGallerySerializer.descriptor;
        CompositeEncoder scalar = encoder.beginStructure(descriptor);
        // initialAssetPath is written only when it is non-null or the format encodes defaults, so
        // a null path is normally left out.
        if (scalar.encodesDefaults(descriptor) || initialAssetPath != null) {
            scalar.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, initialAssetPath);
        }
        // name is skipped only when it equals this fixed default string and the format does not
        // encode defaults.
        if (scalar.encodesDefaults(descriptor) || !Intrinsics.areEqual(name, "\u52a8\u6001\u7279\u6548")) {
            scalar.encodeStringElement(descriptor, 1, name);
        }
        scalar.endStructure(descriptor);
    }
}
