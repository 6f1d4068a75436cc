/*
 * kotlinx.serialization serializer for WechatLoginRequest, which has three string fields:
 * packageName, uniquely and code at indices 0, 1 and 2. The static descriptor, childSerializers,
 * serialize and deserialize all rely on this same index order, so adding or reordering a field
 * means changing all four together.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class WechatLoginRequestSerializer implements GenericSerializer {
    public static final WechatLoginRequestSerializer INSTANCE = new WechatLoginRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.user.WechatLoginRequest", INSTANCE, 3);
        // false marks each element as not optional.
        serialClassDescImpl.addElement("packageName", false);
        serialClassDescImpl.addElement("uniquely", false);
        serialClassDescImpl.addElement("code", false);
        descriptor = serialClassDescImpl;
    }

    @Override
    public final SignalSource[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in index order 0, 1, 2.
        return new SignalSource[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WechatLoginRequest wechatLoginRequest = (WechatLoginRequest) value;
        // A null value fails here with NullPointerException before any structure is opened.
        wechatLoginRequest.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        compositeEncoder.encodeStringElement(desc, 0, wechatLoginRequest.packageName);
        compositeEncoder.encodeStringElement(desc, 1, wechatLoginRequest.uniquely);
        compositeEncoder.encodeStringElement(desc, 2, wechatLoginRequest.code);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder target) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder = target.beginStructure(desc);
        decoder.getClass();
        // Fields can arrive in any order; each index is dispatched by number until the decoder
        // reports -1 for the end of the structure.
        boolean reading = true;
        int seenMask = 0;
        String packageName = null;
        String uniquely = null;
        String code = null;
        while (reading) {
            int decodeElementIndex = decoder.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                packageName = decoder.decodeStringElement(desc, 0);
                // seenMask records which fields arrived, one bit per index; for example,
                // packageName then code gives 1 | 4 = 5, which leaves bit 2 clear for the missing
                // uniquely.
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                uniquely = decoder.decodeStringElement(desc, 1);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                code = decoder.decodeStringElement(desc, 2);
                seenMask |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 is passed to throwUnknownIndex.
                ComodificationRuntime.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        decoder.endStructure(desc);
        // Fields never decoded stay null, and the constructor receives the mask alongside them. A
        // repeated index overwrites the earlier value and leaves the mask unchanged.
        return new WechatLoginRequest(packageName, seenMask, uniquely, code);
    }
}
