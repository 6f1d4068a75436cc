/*
 * Reads and writes DeleteAccountReply as a two-element structure, with success at index 0 and
 * message at index 1. It uses a kotlinx.serialization descriptor built once in the static block.
 * Deserialization records which elements appeared in a bit mask and passes it to the reply
 * constructor, which checks that both were present.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class DeleteAccountReplySerializer implements GenericSerializer {
    public static final DeleteAccountReplySerializer INSTANCE = new DeleteAccountReplySerializer();

    private static final AnamorphicDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "renrevik.core.service.protocol.user.DeleteAccountReply", INSTANCE, 2);
        generated.addElement("success", false);
        generated.addElement("message", false);
        descriptor = generated;
    }

    @Override
    public final AnamorphicDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AnamorphicDescriptor descriptor = DeleteAccountReplySerializer.descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
        boolean success = false;
        String message = null;
        // Bit 0x1 marks success and 0x2 marks message, so a stream holding both ends with bits
        // equal to 3.
        int bits = 0;
        boolean running = true;
        // Elements may arrive in any order. A repeated element overwrites the earlier value and
        // sets the same bit again.
        while (running) {
            int element = structureDecoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning there are no more elements.
            if (element == -1) {
                running = false;
            } else if (element == 0) {
                success = structureDecoder.decodeBooleanElement(descriptor, 0);
                bits |= 0x1;
            } else if (element == 1) {
                message = structureDecoder.decodeStringElement(descriptor, 1);
                bits |= 0x2;
            } else {
                // Any index other than -1, 0 or 1 goes to throwUnknownIndex. If that call returns,
                // deserialize returns null.
                ComodificationRuntime.throwUnknownIndex(element);
                return null;
            }
        }
        structureDecoder.endStructure(descriptor);
        return new DeleteAccountReply(message, bits, success);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeleteAccountReply self = (DeleteAccountReply) value;
        AnamorphicDescriptor descriptor = DeleteAccountReplySerializer.descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
        // Both elements are written every time, in index order.
        structureEncoder.encodeBooleanElement(descriptor, 0, self.success);
        structureEncoder.encodeStringElement(descriptor, 1, self.message);
        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final SignalSource[] childSerializers() {
        // The order matches the descriptor's elements: boolean first, then string.
        return new SignalSource[] { BooleanSerializer.INSTANCE, StringSerializer.INSTANCE };
    }
}
