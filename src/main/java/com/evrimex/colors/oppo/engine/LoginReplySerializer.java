/*
 * Converts a login reply between its encoded form and a SerializedValue of four strings and one
 * boolean, using a five-element descriptor. The descriptor's element order fixes the indices 0 to
 * 4, and childSerializers, deserialize and serialize all rely on them. Decoding accepts elements
 * in any order and records which ones arrived in a bitmask. Encoding always writes all five
 * elements in index order.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LoginReplySerializer implements GenericSerializer {

    /**
     * INSTANCE is declared before the static block, and static initializers run in textual order,
     * so it is already set when the block passes it to the descriptor.
     */
    public static final LoginReplySerializer INSTANCE = new LoginReplySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.user.LoginReply", INSTANCE, 5);
        // Passing false marks each element as not optional, and the order of these calls gives
        // uniquely index 0 up to isVip index 4.
        builder.addElement("uniquely", false);
        builder.addElement("mobile", false);
        builder.addElement("name", false);
        builder.addElement("introduction", false);
        builder.addElement("isVip", false);
        descriptor = builder;
    }

    @Override
    public final SignalSource[] childSerializers() {
        SignalSource uniquelySerializer = StringSerializer.INSTANCE;
        SignalSource mobileSerializer = StringSerializer.INSTANCE;
        SignalSource nameSerializer = StringSerializer.INSTANCE;
        SignalSource introductionSerializer = StringSerializer.INSTANCE;
        SignalSource isVipSerializer = BooleanTypes.BOOLEAN;
        byte count = 5;
        SignalSource[] serializers = new SignalSource[count];
        serializers[0] = uniquelySerializer;
        serializers[1] = mobileSerializer;
        serializers[2] = nameSerializer;
        serializers[3] = introductionSerializer;
        serializers[4] = isVipSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // bit i is set once element i has been read
        int mask = 0;
        // These defaults stay in place for any element the input never supplies, and only the mask
        // shows which fields were actually read.
        boolean isVip = false;
        String uniquely = null;
        String mobile = null;
        String name = null;
        String introduction = null;

        while (true) {
            // Index -1 means the structure is finished. For example, input that holds only
            // uniquely and isVip leaves the mask at 1 | 16 = 17.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                composite.endStructure(desc);
                SerializedValue value = new SerializedValue(mask, uniquely, mobile, name, introduction, isVip);
                return value;
            }

            if (index == 0) {
                uniquely = composite.decodeStringElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                mobile = composite.decodeStringElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                name = composite.decodeStringElement(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                introduction = composite.decodeStringElement(desc, 3);
                mask |= 8;
            } else if (index == 4) {
                isVip = composite.decodeBooleanElement(desc, 4);
                mask |= 16;
            } else {
                // Any index outside 0..4 goes to throwUnknownIndex, and the null return ends the
                // method if that call returns.
                ComodificationRuntime.throwUnknownIndex(index);
                return null;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The object must be a SerializedValue, or the cast throws a ClassCastException.
        SerializedValue value = (SerializedValue) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Every field is written on each call, whatever mask the value was built with.
        composite.encodeStringElement(desc, 0, value.uniquely);
        composite.encodeStringElement(desc, 1, value.mobile);
        byte index = 2;
        composite.encodeStringElement(desc, index, value.name);
        index = 3;
        composite.encodeStringElement(desc, index, value.introduction);
        index = 4;
        composite.encodeBooleanElement(desc, index, value.isVip);
        composite.endStructure(desc);
    }
}
