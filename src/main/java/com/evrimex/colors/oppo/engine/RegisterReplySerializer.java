/*
 * kotlinx.serialization serializer for RegisterReply with three elements in a fixed order: the
 * strings uniquely and mobile and the boolean isVip. One descriptor, built in the static block, is
 * shared by serialize, deserialize and getDescriptor. Element indices 0, 1 and 2 tie each field to
 * its descriptor slot in both directions, and childSerializers lists the element serializers in
 * that same order.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class RegisterReplySerializer implements GenericSerializer {
    private static final TypeDescriptor descriptor;
    public static final RegisterReplySerializer INSTANCE;

    static {
        RegisterReplySerializer registerReplySerializer = new RegisterReplySerializer();
        INSTANCE = registerReplySerializer;
        // The serial name and the element count of 3 define the structure. Adding a field needs a
        // new element here, a new index in both serialize and deserialize, and a matching child
        // serializer.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.user.RegisterReply", registerReplySerializer, 3);
        // The false argument marks each element as not optional.
        descriptorBuilder.addElement("uniquely", false);
        descriptorBuilder.addElement("mobile", false);
        descriptorBuilder.addElement("isVip", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RegisterReply registerReply = (RegisterReply) value;
        registerReply.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        // Fields are written in index order, and endStructure must come after the last one to
        // close the structure.
        CompositeEncoder structure = encoder.beginStructure(typeDescriptor);
        structure.encodeStringElement(typeDescriptor, 0, registerReply.uniquely);
        structure.encodeStringElement(typeDescriptor, 1, registerReply.mobile);
        structure.encodeBooleanElement(typeDescriptor, 2, registerReply.isVip);
        structure.endStructure(typeDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(typeDescriptor);
        structure.getClass();
        String uniquely = null;
        // Records which elements arrived: bit 1 for uniquely, 2 for mobile and 4 for isVip.
        // Example: only uniquely and isVip give 5. The mask is passed to the RegisterReply
        // constructor along with the values.
        int seenMask = 0;
        String mobile = null;
        // Elements that never arrive keep these defaults: null strings and false.
        boolean isVip = false;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 when no elements remain, which ends the loop, and
            // elements may arrive in any order.
            int index = structure.decodeElementIndex(typeDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index outside 0 to 2 goes to throwUnknownIndex; the return null
                            // after it is reached only if that call returns.
                            ComodificationRuntime.throwUnknownIndex(index);
                            return null;
                        }
                        isVip = structure.decodeBooleanElement(typeDescriptor, 2);
                        seenMask |= 4;
                    } else {
                        mobile = structure.decodeStringElement(typeDescriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    uniquely = structure.decodeStringElement(typeDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        structure.endStructure(typeDescriptor);
        return new RegisterReply(seenMask, uniquely, mobile, isVip);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final OutputChannel[] childSerializers() {
        // Same order as the descriptor: string, string, then boolean.
        return new OutputChannel[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanType.INSTANCE};
    }
}
