/*
 * Converts the feedback request to and from kotlinx.serialization structures as nine named
 * elements, in a fixed order. Decoding reads elements in whatever order the decoder gives them and
 * records each one it sees in a bitmask. Encoding always writes the first three elements. Each
 * later element is written only when it differs from its default or the encoder asks for defaults.
 * The descriptor, childSerializers and both switch blocks all rely on the same index numbering, 0
 * to 8.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SubmitFeedbackRequestSerializer implements BidirectionalSerializer {
    public static final SubmitFeedbackRequestSerializer INSTANCE = new SubmitFeedbackRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count 9 matches the nine addElement calls below; adding a field means
        // changing both.
        ArrayBuilder builder = new ArrayBuilder("renrevik.core.service.protocol.app.SubmitFeedbackRequest", INSTANCE, 9);
        // The false flag marks packageName, uniquely and content as required; the six elements
        // after them are added as optional.
        builder.addElement("packageName", false);
        builder.addElement("uniquely", false);
        builder.addElement("content", false);
        builder.addElement("contact", true);
        builder.addElement("isVip", true);
        builder.addElement("market", true);
        builder.addElement("deviceModel", true);
        builder.addElement("appVersion", true);
        builder.addElement("osVersion", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must follow the descriptor indices. Index 4, isVip, is the only Boolean element
        // and the other eight are Strings.
        return new Serializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SubmitFeedbackRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int bit;
        String packageName = null;
        String uniquely = null;
        String content = null;
        String contact = null;
        // Elements the input leaves out keep these starting values, null for Strings and false for
        // isVip. The mask is what tells them apart from decoded values.
        boolean isVip = false;
        String market = null;
        String deviceModel = null;
        String appVersion = null;
        String osVersion = null;
        // Bit i is set when element i is read. For example, decoding only packageName and content
        // gives 1 | 4 = 5.
        int mask = 0;
        while (true) {
            // decodeElementIndex returns the next element's index, or -1 once the structure has no
            // more elements.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    compositeDecoder.endStructure(descriptor);
                    // The structure is closed before the request is built, and the mask is passed
                    // as the first constructor argument together with all nine values.
                    return new FeedbackRequest(mask, packageName, uniquely, content, contact, isVip, market, deviceModel, appVersion, osVersion);
                case 0:
                    // Each case sets bit 1 shifted left by its index: 1, 2, 4, and so on up to 256
                    // for index 8.
                    bit = 1;
                    packageName = compositeDecoder.decodeStringElement(descriptor, 0);
                    mask |= bit;
                    break;
                case 1:
                    bit = 2;
                    uniquely = compositeDecoder.decodeStringElement(descriptor, 1);
                    mask |= bit;
                    break;
                case 2:
                    bit = 4;
                    content = compositeDecoder.decodeStringElement(descriptor, 2);
                    mask |= bit;
                    break;
                case 3:
                    bit = 8;
                    contact = compositeDecoder.decodeStringElement(descriptor, 3);
                    mask |= bit;
                    break;
                case 4:
                    bit = 16;
                    // isVip is decoded with the Boolean reader to match BooleanSerializer at index
                    // 4.
                    isVip = compositeDecoder.decodeBooleanElement(descriptor, 4);
                    mask |= bit;
                    break;
                case 5:
                    bit = 32;
                    market = compositeDecoder.decodeStringElement(descriptor, 5);
                    mask |= bit;
                    break;
                case 6:
                    bit = 64;
                    deviceModel = compositeDecoder.decodeStringElement(descriptor, 6);
                    mask |= bit;
                    break;
                case 7:
                    bit = 128;
                    appVersion = compositeDecoder.decodeStringElement(descriptor, 7);
                    mask |= bit;
                    break;
                case 8:
                    bit = 256;
                    osVersion = compositeDecoder.decodeStringElement(descriptor, 8);
                    mask |= bit;
                    break;
                default:
                    // Any index outside -1 to 8 is passed to unknownField, and null is returned
                    // instead of a request.
                    ComodificationRuntime.unknownField(index);
                    return null;
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a FeedbackRequest; any other type fails this cast.
        FeedbackRequest request = (FeedbackRequest) value;
        SerialDescriptor descriptor = SubmitFeedbackRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        String packageName = request.packageName;
        String osVersion = request.osVersion;
        String appVersion = request.appVersion;
        String deviceModel = request.deviceModel;
        String market = request.market;
        boolean isVip = request.isVip;
        String contact = request.contact;
        // The three required elements are written without any check.
        compositeEncoder.encodeStringElement(descriptor, 0, packageName);
        compositeEncoder.encodeStringElement(descriptor, 1, request.uniquely);
        compositeEncoder.encodeStringElement(descriptor, 2, request.content);
        // contact is written when the encoder asks for defaults or when it differs from its
        // empty-string default. With default settings, an empty contact is left out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(contact, "")) {
            compositeEncoder.encodeStringElement(descriptor, 3, contact);
        }
        // isVip defaults to false, so it is written only when it is true or the encoder asks for
        // defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || isVip) {
            compositeEncoder.encodeBooleanElement(descriptor, 4, isVip);
        }
        // market, deviceModel, appVersion and osVersion follow the same rule as contact: they are
        // skipped only when equal to the empty string and the encoder does not ask for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(market, "")) {
            compositeEncoder.encodeStringElement(descriptor, 5, market);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(deviceModel, "")) {
            compositeEncoder.encodeStringElement(descriptor, 6, deviceModel);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(appVersion, "")) {
            compositeEncoder.encodeStringElement(descriptor, 7, appVersion);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(osVersion, "")) {
            compositeEncoder.encodeStringElement(descriptor, 8, osVersion);
        }
        // endStructure has to follow the last element write so the encoder can close the structure
        // opened above.
        compositeEncoder.endStructure(descriptor);
    }
}
