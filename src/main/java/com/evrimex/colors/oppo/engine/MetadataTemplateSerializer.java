/*
 * Converts a MetadataTemplate to and from kotlinx.serialization formats through one four-element
 * descriptor built in the static initializer. The descriptor, childSerializers, deserialize and
 * serialize all use the same element order: id, name, tags and createdAt. The tags serializer
 * comes from slot 2 of MetadataTemplate.lazySerializers in every path. deserialize collects a
 * bitmask of the elements it read and passes it to the constructor, while serialize always writes
 * the first three elements and writes createdAt only under a condition.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import java.util.Map;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

/**
 * 元数据模板的序列化器。
 */
public final class MetadataTemplateSerializer implements GenericSerializer {
    public static final MetadataTemplateSerializer INSTANCE = new MetadataTemplateSerializer();
    /**
     * Shared by every call; its element indices 0 to 3 must match the array slots in
     * childSerializers and the index branches in deserialize.
     */
    private static final TypeDescriptor descriptor;

    static {
        // The capacity of 4 must equal the number of addElement calls; the boolean on each call
        // marks it optional, and only createdAt is flagged that way.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("renrevik.ui.image.tools.metadata.template.MetadataTemplate", INSTANCE, 4);
        builder.addElement("id", false);
        builder.addElement("name", false);
        builder.addElement("tags", false);
        builder.addElement("createdAt", true);
        descriptor = builder;
    }

    @Override
    public final SignalSource[] childSerializers() {
        Lazy[] lazySerializers = MetadataTemplate.lazySerializers;
        Object[] os = new SignalSource[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        os[0] = stringSerializer;
        os[1] = stringSerializer;
        os[2] = lazySerializers[2].getValue();
        os[3] = LongSerializer.longSerializer;
        return (SignalSource[]) os;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = MetadataTemplateSerializer.descriptor;
        DecodeSession session = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = MetadataTemplate.lazySerializers;
        session.getClass();
        // Bit i is set once element i is read; reading only id and tags gives 1 | 4 = 5.
        int present = 0;
        String id = null;
        String name = null;
        Map tags = null;
        long createdAt = 0L;
        int reading = 1;
        while (reading != 0) {
            // An index of -1 ends the loop, and elements may arrive in any order; a repeated index
            // overwrites the earlier value and sets the same bit again.
            int index = session.decodeIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                createdAt = session.decodeLong(descriptor, 3);
                                present |= 8;
                                continue;
                            }
                            // Any index outside 0 to 3 is handed to throwUnknownIndex.
                            ComodificationRuntime.throwUnknownIndex(index);
                            return null;
                        }
                        // The tags read so far are passed as the previous value for the decoder to
                        // use.
                        tags = (Map) session.decodeObject(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), tags);
                        present |= 4;
                        continue;
                    }
                    name = session.decodeString(descriptor, 1);
                    present |= 2;
                    continue;
                }
                id = session.decodeString(descriptor, 0);
                present |= 1;
                continue;
            }
            reading = 0;
        }
        session.endStruct(descriptor);
        // If createdAt was absent, it stays 0 and bit 8 stays clear in present.
        return new MetadataTemplate(present, id, name, tags, createdAt);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MetadataTemplate template = (MetadataTemplate) value;
        template.getClass();
        TypeDescriptor descriptor = MetadataTemplateSerializer.descriptor;
        EncodeSession session = encoder.beginStruct(descriptor);
        Lazy[] lazySerializers = MetadataTemplate.lazySerializers;
        String id = template.id;
        // Compared below with the clock read at encode time, so createdAt is written unless it
        // equals that exact millisecond.
        long createdAt = template.createdAt;
        session.encodeString(descriptor, 0, id);
        session.encodeString(descriptor, 1, template.name);
        session.encodeObject(descriptor, 2, (SerializationStrategy) lazySerializers[2].getValue(), template.tags);
        // createdAt 默认取当前时间，仅在需要写默认值或与默认值不同时写出
        if (session.shouldEncodeElementDefault(descriptor, 3) || createdAt != System.currentTimeMillis()) {
            session.encodeLong(descriptor, 3, createdAt);
        }
        session.endStruct(descriptor);
    }
}
