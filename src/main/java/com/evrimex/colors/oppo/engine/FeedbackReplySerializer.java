/*
 * Converts SubmitFeedbackReply objects to and from a two-element structure through
 * kotlinx.serialization encoders and decoders: a boolean success at index 0 and a string message
 * at index 1. The singleton INSTANCE and a static descriptor, built once when the class loads,
 * describe that structure. deserialize reads elements in whatever order the decoder supplies until
 * the end marker. serialize always writes success, and writes message only when it differs from
 * its default text or the encoder asks for defaults.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class FeedbackReplySerializer implements BidirectionalSerializer {
    public static final FeedbackReplySerializer INSTANCE = new FeedbackReplySerializer();
    private static final AnamorphicDescriptor descriptor;

    @Override
    public final SignalSource[] childSerializers() {
        return new SignalSource[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AnamorphicDescriptor descriptor = FeedbackReplySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean running = true;
        // Bit mask of the elements actually read: bit 1 for success and bit 2 for message. Reading
        // only message gives 2; reading both gives 3. The mask is passed to the
        // SubmitFeedbackReply constructor along with the values.
        int field = 0;
        boolean success = false;
        String message = null;
        while (running) {
            int index = composite.decodeElementIndex(descriptor);
            // An index of -1 marks the end of the structure and ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 goes to throwUnknownIndex; the return
                        // below it runs only if that call returns.
                        ComodificationRuntime.throwUnknownIndex(index);
                        return null;
                    }
                    message = composite.decodeStringElement(descriptor, 1);
                    field |= 2;
                } else {
                    success = composite.decodeBooleanElement(descriptor, 0);
                    field |= 1;
                }
            } else {
                running = false;
            }
        }
        composite.endStructure(descriptor);
        return new SubmitFeedbackReply(message, field, success);
    }

    @Override
    public final AnamorphicDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SubmitFeedbackReply self = (SubmitFeedbackReply) value;
        AnamorphicDescriptor descriptor = FeedbackReplySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        boolean flag = self.success;
        String message = self.message;
        composite.encodeBooleanElement(descriptor, 0, flag);
        // The message is skipped when it equals the fixed default literal, unless the encoder
        // requests defaults for element 1.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(message, "\u611f\u8c22\u60a8\u7684\u53cd\u9988\uff0c\u6211\u4eec\u5df2\u6536\u5230\uff01")) {
            composite.encodeStringElement(descriptor, 1, message);
        }
        composite.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.app.SubmitFeedbackReply", INSTANCE, 2);
        builder.addElement("success", false);
        // The true flag marks message as optional, which matches the default-skipping in
        // serialize; success is required.
        builder.addElement("message", true);
        descriptor = builder;
    }
}
