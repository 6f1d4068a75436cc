/*
 * Converts RedeemReply objects to and from a seven-field kotlinx.serialization structure. A static
 * descriptor names the fields in index order, and childSerializers gives one serializer per index
 * in that same order. deserialize reads fields in whatever order the decoder reports them and
 * records which were seen in a bitmask. serialize writes the two required fields every time and
 * the five optional ones only when they differ from the values it treats as defaults or the
 * encoder asks for defaults.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RedeemReplySerializer implements GenericSerializer {
    public static final RedeemReplySerializer INSTANCE = new RedeemReplySerializer();
    /**
     * Created in the static block after INSTANCE is assigned, because INSTANCE is passed to the
     * descriptor.
     */
    private static final AnamorphicDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.user.RedeemReply", INSTANCE, 7);
        // The boolean is the optional flag: success and message are required, and the other five
        // may be absent.
        generatedDescriptor.addElement("success", false);
        generatedDescriptor.addElement("message", false);
        generatedDescriptor.addElement("rewardText", true);
        generatedDescriptor.addElement("previousDeadline", true);
        generatedDescriptor.addElement("newDeadline", true);
        generatedDescriptor.addElement("isVip", true);
        generatedDescriptor.addElement("tip", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final DataSerializer[] childSerializers() {
        // Entry i must be the serializer for descriptor element i: booleans at 0 and 5, strings
        // everywhere else.
        DataSerializer[] serializers = new DataSerializer[7];
        BoolSerializer boolSerializer = BoolSerializer.INSTANCE;
        serializers[0] = boolSerializer;
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        serializers[1] = textSerializer;
        serializers[2] = textSerializer;
        serializers[3] = textSerializer;
        serializers[4] = textSerializer;
        serializers[5] = boolSerializer;
        serializers[6] = textSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(DataDecoder decoder) {
        AnamorphicDescriptor desc = RedeemReplySerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        reader.getClass();
        int more = 1;
        // Bit i of mask is set when element i was read. A reply holding only success and message
        // gives mask 0b11 = 3, and one with all seven fields gives 127.
        int mask = 0;
        boolean success = false;
        boolean isVip = false;
        String message = null;
        String rewardText = null;
        String previousDeadline = null;
        String newDeadline = null;
        String tip = null;
        // Fields are read in the order the decoder yields indices until it returns -1, so input
        // order does not matter.
        while (more != 0) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    more = 0;
                    continue;
                case 0:
                    success = reader.decodeBooleanElement(desc, 0);
                    mask |= 1;
                    continue;
                case 1:
                    message = reader.decodeStringElement(desc, 1);
                    mask |= 2;
                    continue;
                case 2:
                    rewardText = reader.decodeStringElement(desc, 2);
                    mask |= 4;
                    continue;
                case 3:
                    previousDeadline = reader.decodeStringElement(desc, 3);
                    mask |= 8;
                    continue;
                case 4:
                    newDeadline = reader.decodeStringElement(desc, 4);
                    mask |= 16;
                    continue;
                case 5:
                    isVip = reader.decodeBooleanElement(desc, 5);
                    mask |= 32;
                    continue;
                case 6:
                    tip = reader.decodeStringElement(desc, 6);
                    mask |= 64;
                    continue;
                default:
                    // An index outside 0..6 is passed to throwUnknownIndex and no reply is built.
                    ComodificationRuntime.throwUnknownIndex(index);
                    return null;
            }
        }
        reader.endStructure(desc);
        return new RedeemReply(mask, success, message, rewardText, previousDeadline, newDeadline, isVip, tip);
    }

    @Override
    public final AnamorphicDescriptor getDescriptor() {
        return RedeemReplySerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
		RedeemReply redeemReply = (RedeemReply)obj;
        // getClass() throws NullPointerException on a null reply before any output is started.
        redeemReply.getClass();
        AnamorphicDescriptor desc = RedeemReplySerializer.descriptor;
		CompositeEncoder writer = encoder.beginStructure(desc);
        boolean success = redeemReply.success;
        String tip = redeemReply.tip;
        boolean isVip = redeemReply.isVip;
        String newDeadline = redeemReply.newDeadline;
        String previousDeadline = redeemReply.previousDeadline;
        String rewardText = redeemReply.rewardText;
        writer.encodeBooleanElement(desc, 0, success);
        writer.encodeStringElement(desc, 1, redeemReply.message);
        // An optional string is written when the encoder wants defaults or the value is not "", so
        // an empty rewardText is otherwise left out.
        if (writer.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(rewardText, "")) {
            writer.encodeStringElement(desc, 2, rewardText);
        }
        if (writer.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(previousDeadline, "")) {
            writer.encodeStringElement(desc, 3, previousDeadline);
        }
        if (writer.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(newDeadline, "")) {
            writer.encodeStringElement(desc, 4, newDeadline);
        }
        // isVip is written only when it is false or defaults are forced, so a true value is
        // omitted.
        if (writer.shouldEncodeElementDefault(desc, 5) || !isVip) {
            writer.encodeBooleanElement(desc, 5, isVip);
        }
        if (writer.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(tip, "")) {
            writer.encodeStringElement(desc, 6, tip);
        }
        // endStructure closes the structure opened by beginStructure and must follow the last
        // element write.
        writer.endStructure(desc);
    }
}
