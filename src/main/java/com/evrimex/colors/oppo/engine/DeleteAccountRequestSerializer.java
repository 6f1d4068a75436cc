/*
 * Reads and writes DeleteAccountRequest as a structure of three strings: packageName, mobile and
 * password at indices 0, 1 and 2. The descriptor is built once in the static block.
 * Deserialization loops over element indices until the decoder reports the end, gathers the
 * indices it saw in a bit mask, and passes that mask to the request's checking constructor.
 * Serialization writes all three elements in order.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class DeleteAccountRequestSerializer implements GenericSerializer {

    public static final DeleteAccountRequestSerializer INSTANCE = new DeleteAccountRequestSerializer();

    private static final AnamorphicDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "renrevik.core.service.protocol.user.DeleteAccountRequest", INSTANCE, 3);
        generated.addElement("packageName", false);
        generated.addElement("mobile", false);
        generated.addElement("password", false);
        descriptor = generated;
    }

    @Override
    public final AnamorphicDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final SignalSource[] childSerializers() {
        // One StringSerializer per element, in descriptor order.
        SignalSource[] serializers = new SignalSource[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AnamorphicDescriptor descriptor = DeleteAccountRequestSerializer.descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
        String packageName = null;
        String mobile = null;
        String password = null;
        // Collects 0x1, 0x2 and 0x4 for the three fields. All three present gives 7, which the
        // constructor requires.
        int bits = 0;
        boolean running = true;
        while (running) {
            int element = structureDecoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE.
            if (element == -1) {
                running = false;
            } else if (element == 0) {
                packageName = structureDecoder.decodeStringElement(descriptor, 0);
                bits |= 0x1;
            } else if (element == 1) {
                mobile = structureDecoder.decodeStringElement(descriptor, 1);
                bits |= 0x2;
            } else if (element == 2) {
                password = structureDecoder.decodeStringElement(descriptor, 2);
                bits |= 0x4;
            } else {
                // An unknown index such as 3 goes to throwUnknownIndex. If that call returns, null
                // is returned.
                ComodificationRuntime.throwUnknownIndex(element);
                return null;
            }
        }
        structureDecoder.endStructure(descriptor);
        // The mask is the second argument, not in field order.
        return new DeleteAccountRequest(packageName, bits, mobile, password);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeleteAccountRequest self = (DeleteAccountRequest) value;
        AnamorphicDescriptor descriptor = DeleteAccountRequestSerializer.descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);

        // Written in index order 0, 1, 2 to match the descriptor.
        structureEncoder.encodeStringElement(descriptor, 0, self.packageName);
        int index1 = 1;
        structureEncoder.encodeStringElement(descriptor, index1, self.mobile);
        int index2 = 2;
        structureEncoder.encodeStringElement(descriptor, index2, self.password);
        structureEncoder.endStructure(descriptor);
    }

}
