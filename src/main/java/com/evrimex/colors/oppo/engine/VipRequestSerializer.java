/*
 * Writes and reads a VipRequest as a two-field structure of strings, with packageName at index 0
 * and uniquely at index 1, through kotlinx.serialization's composite encoder and decoder. One
 * static descriptor, built once, names the type and both fields. childSerializers returns a string
 * serializer for each index in that same order. Deserialization records which fields arrived in a
 * bit mask and passes the mask to the VipRequest constructor together with the values, which may
 * be null.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer for {@link VipRequest}.
 * <p>
 * Serializes fields in declaration order: {@code packageName}, {@code uniquely}.
 */
public final class VipRequestSerializer implements GenericSerializer {

    public static final VipRequestSerializer INSTANCE = new VipRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when it is passed in here.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "renrevik.core.service.protocol.user.VipRequest",
                INSTANCE, 2);
        // The false flag marks each element as not optional.
        builder.addElement("packageName", false);
        builder.addElement("uniquely", false);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = VipRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        boolean complete = true;
        int bitMask = 0;
        String packageName = null;
        String uniquely = null;

        while (complete) {
            // Elements may arrive in any order, and -1 signals that the decoder has no more.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    complete = false;
                    break;
                case 0:
                    packageName = compositeDecoder.decodeStringElement(descriptor, 0);
                    // Bit 1 records packageName and bit 2 records uniquely, so an input with both
                    // fields yields a mask of 3.
                    bitMask |= 1;
                    break;
                case 1:
                    uniquely = compositeDecoder.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                default:
                    // Any other index goes to throwUnknownIndex; the null return is reached only
                    // if that call returns.
                    ComodificationRuntime.throwUnknownIndex(index);
                    return null;
            }
        }

        compositeDecoder.endStructure(descriptor);
        return new VipRequest(bitMask, packageName, uniquely);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final SignalSource[] childSerializers() {
        SignalSource stringSerializer = StringSerializer.INSTANCE;
        return new SignalSource[]{ stringSerializer, stringSerializer };
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VipRequest value = (VipRequest) obj;

        SerialDescriptor descriptor = VipRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // Both fields are written on every call, in index order.
        compositeEncoder.encodeStringElement(descriptor, 0, value.packageName);
        compositeEncoder.encodeStringElement(descriptor, 1, value.uniquely);
        compositeEncoder.endStructure(descriptor);
    }
}
