/*
 * Serializes and deserializes a payment order reply made of seven string fields using
 * kotlinx.serialization. The static block builds one descriptor that lists the fields in a fixed
 * order, from index 0 appId to index 6 sign. serialize, deserialize and childSerializers all
 * depend on that order. serialize writes each field by index inside one structure. deserialize
 * accepts elements in whatever order the decoder reports them, records which ones arrived in a
 * bitmask, and passes the mask and the values to the PayOrderReply constructor.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class WechatCreateOrderReplySerializer implements GenericSerializer {
    private static final KeyedValue descriptor;
    public static final WechatCreateOrderReplySerializer INSTANCE = new WechatCreateOrderReplySerializer();

    static {
        // The element count 7 must match the number of addElement calls below and the array size
        // in childSerializers.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.payment.WechatCreateOrderReply", WechatCreateOrderReplySerializer.INSTANCE, 7);
        // Passing false marks each element as required rather than optional.
        builder.addElement("appId", false);
        builder.addElement("nonceStr", false);
        builder.addElement("packageValue", false);
        builder.addElement("partnerId", false);
        builder.addElement("prepayId", false);
        builder.addElement("timestamp", false);
        builder.addElement("sign", false);
        descriptor = builder;
    }

    @Override
    public final KeyedValue getDescriptor() {
        return descriptor;
    }

    @Override
    public final SignalSource[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, listed in descriptor order.
        return new SignalSource[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PayOrderReply value2 = (PayOrderReply) value;
        // getClass() makes a null value fail with NullPointerException before anything is written.
        value2.getClass();
        KeyedValue serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value2.appId);
        output.encodeStringElement(serialDesc, 1, value2.nonceStr);
        output.encodeStringElement(serialDesc, 2, value2.packageValue);
        output.encodeStringElement(serialDesc, 3, value2.partnerId);
        output.encodeStringElement(serialDesc, 4, value2.prepayId);
        output.encodeStringElement(serialDesc, 5, value2.timestamp);
        output.encodeStringElement(serialDesc, 6, value2.sign);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KeyedValue serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // If beginStructure returned null, getClass() fails here with NullPointerException.
        input.getClass();
        // One bit per element that was read.
        int index = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        // Bit n is set for element n. For example, reading appId, nonceStr and sign gives 1|2|64 =
        // 67, and reading all seven gives 127.
        boolean complete = true;
        while (complete) {
            int i = input.decodeElementIndex(serialDesc);
            // The value -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements
            // remain.
            if (i == -1) {
                complete = false;
            } else {
                switch (i) {
                    case 0:
                        str = input.decodeStringElement(serialDesc, 0);
                        index |= 1;
                        break;
                    case 1:
                        str2 = input.decodeStringElement(serialDesc, 1);
                        index |= 2;
                        break;
                    case 2:
                        str3 = input.decodeStringElement(serialDesc, 2);
                        index |= 4;
                        break;
                    case 3:
                        str4 = input.decodeStringElement(serialDesc, 3);
                        index |= 8;
                        break;
                    case 4:
                        str5 = input.decodeStringElement(serialDesc, 4);
                        index |= 16;
                        break;
                    case 5:
                        str6 = input.decodeStringElement(serialDesc, 5);
                        index |= 32;
                        break;
                    case 6:
                        str7 = input.decodeStringElement(serialDesc, 6);
                        index |= 64;
                        break;
                    default:
                        // An index outside 0..6 is reported through
                        // SerializationErrors.unknownIndex; null is returned if that call returns
                        // normally.
                        SerializationErrors.unknownIndex(i);
                        return null;
                }
            }
        }
        // The structure is closed only after the loop ends on DECODE_DONE.
        input.endStructure(serialDesc);
        // Any field that was never read is still null here; the mask tells the constructor which
        // fields were present.
        return new PayOrderReply(index, str, str2, str3, str4, str5, str6, str7);
    }
}
