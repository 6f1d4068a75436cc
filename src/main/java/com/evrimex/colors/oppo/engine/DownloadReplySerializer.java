/*
 * Kotlinx-serialization serializer for DownloadReply, a structure with a single required boolean
 * element named success. The shared descriptor is built once in the static block. Both deserialize
 * and serialize wrap their element calls in beginStructure and endStructure on that descriptor.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class DownloadReplySerializer implements GenericSerializer {
    public static final DownloadReplySerializer INSTANCE = new DownloadReplySerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Descriptor with room for exactly one element, registered under the wire type name.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.statistics.DownloadReply", INSTANCE, 0x1);
        // Passing false marks success as required rather than optional.
        builder.addElement("success", false);
        descriptor = builder;
    }

    @Override
    public final SignalSource[] childSerializers() {
        SignalSource[] serializerArr = {BooleanSerializer.INSTANCE};
        return serializerArr;
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        boolean success = false;
        TypeDescriptor descriptor = DownloadReplySerializer.descriptor;
        CompositeDecoder sampler = decoder.beginStructure(descriptor);
        sampler.getClass();
        int n3 = 0;
        boolean z = true;
        // Reads element indices until the end marker (-1)
        while (z) {
            int n2 = sampler.decodeElementIndex(descriptor);
            switch (n2) {
                case 0x0: {
                    success = sampler.decodeBooleanElement(descriptor, 0x0);
                    // Bit 0 of the mask records that success was read, and DownloadReply receives
                    // the mask with the value: 1 when the element was present, 0 when it was
                    // absent.
                    n3 |= 0x1;
                    break;
                }
                case 0xFFFFFFFF: {
                    z = false;
                    break;
                }
                default: {
                    // Any index other than 0 or the end marker is handed to the unknown-index
                    // error helper.
                    SerializationErrors.unknownIndex(n2);
                    return null;
                }
            }
        }
        sampler.endStructure(descriptor);
        return new DownloadReply(n3, success);
    }
    @Override
    public final TypeDescriptor getDescriptor() {
        return DownloadReplySerializer.descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object value) {
        DownloadReply reply = (DownloadReply)value;
        reply.getClass();
        TypeDescriptor descriptor = DownloadReplySerializer.descriptor;
        CompositeEncoder scalar = encoder.beginStructure(descriptor);
        int n = 0;
        // success is always written as element 0, the descriptor's only slot.
        scalar.encodeBooleanElement(descriptor, n, reply.success);
        scalar.endStructure(descriptor);
    }
}
