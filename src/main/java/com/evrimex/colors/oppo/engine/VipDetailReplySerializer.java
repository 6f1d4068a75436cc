/*
 * Serializes a three-element structure, isVip, isBind and deadLine, using kotlinx.serialization.
 * serialize writes a WechatLoginInput's fields in index order, and deserialize reads elements in
 * any order the decoder yields them, building a WechatLoginInput at the end. A single descriptor
 * built during class initialization is shared by every call.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

public final class VipDetailReplySerializer implements GenericSerializer {

    private static final TypeDescriptor descriptor;
    public static final VipDetailReplySerializer INSTANCE = new VipDetailReplySerializer();

    /**
     * The order of the child serializers matches element indices 0, 1 and 2.
     */
    @Override
    public final SignalSource[] childSerializers() {
        return new SignalSource[]{VertexSerializer.INSTANCE, VertexSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        SerialInput input = decoder.beginStructure(descriptor2);
        // Elements that never arrive keep these defaults: a null string and false booleans.
        String string = null;
        boolean z = true;
        int i = 0;
        boolean isVip = false;
        boolean isBind = false;
        // Reads until the decoder returns -1. i records which elements arrived, so reading only
        // isVip and deadLine gives 1|4 = 5, which goes to the constructor.
        while (z) {
            int index = input.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index outside 0 to 2 goes to the unknown-index helper.
                            ComodificationRuntime.throwUnknownIndex(index);
                            return null;
                        }
                        string = input.decodeStringElement(descriptor2, 2);
                        i |= 4;
                    } else {
                        isBind = input.decodeBooleanElement(descriptor2, 1);
                        i |= 2;
                    }
                } else {
                    isVip = input.decodeBooleanElement(descriptor2, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        input.endStructure(descriptor2);
        return new WechatLoginInput(string, i, isVip, isBind);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Always writes all three elements, in index order.
     */
    @Override
    public final void serialize(SerialWriter encoder, Object value) {
        WechatLoginInput input = (WechatLoginInput) value;
        TypeDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeBooleanElement(serialDesc, 0, input.isVip);
        output.encodeBooleanElement(serialDesc, 1, input.isBind);
        output.encodeStringElement(serialDesc, 2, input.deadLine);
        output.endStructure(serialDesc);
    }

    static {
        // INSTANCE is declared above this block, so it is already set when passed here. Each
        // element is registered as non-optional.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.user.VipDetailReply", INSTANCE, 3);
        descriptorBuilder.addElement("isVip", false);
        descriptorBuilder.addElement("isBind", false);
        descriptorBuilder.addElement("deadLine", false);
        descriptor = descriptorBuilder;
    }
}
