/*
 * Converts BadReply to and from a structure with one required string element, message. Decoding
 * reads element indices until the decoder returns -1. It reads index 0 as the message and records
 * bit 0 in a seen mask, and the BadReply constructor then rejects input with no message. Encoding
 * writes the message at index 0 inside a single structure.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BadReplySerializer implements GenericSerializer {

    public static final BadReplySerializer INSTANCE = new BadReplySerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The descriptor has one element, and it is added as not optional, so an input without it
        // fails.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.BadReply", INSTANCE, 1);
        builder.addElement("message", false);
        descriptor = builder;
    }

    @Override
    public final SignalSource[] childSerializers() {
        return new SignalSource[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.getClass();
        boolean more = true;
        int idx = 1;
        int seen = 0;
        String msg = null;
        // Elements can come in any order, so the loop runs until index -1 ends the structure. A
        // repeated index 0 overwrites msg.
        while (more) {
            idx = composite.nextElementIndex(descriptor);
            if (idx != -1) {
                if (idx == 0) {
                    msg = composite.readString(descriptor, 0);
                    seen |= 1;
                } else {
                    // Any index other than 0 or -1 is rejected as unknown, so nothing is built.
                    ComodificationRuntime.throwUnknownIndex(idx);
                    return null;
                }
            } else {
                more = false;
            }
        }
        // endStructure must be called before construction so the decoder finishes its structure
        // before a missing field can throw.
        composite.endStructure(descriptor);
        return new BadReply(seen, msg);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BadReply self = (BadReply) value;
        self.getClass();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.writeString(descriptor, 0, self.message);
        composite.endStructure(descriptor);
    }
}
