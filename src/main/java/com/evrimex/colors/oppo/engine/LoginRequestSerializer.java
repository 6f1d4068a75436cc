/*
 * Converts LoginRequest objects to and from kotlinx.serialization structures that hold four string
 * elements: packageName, uniquely, mobile and password. A static block creates the single shared
 * instance and a descriptor that marks all four elements as required. Both directions address the
 * elements by indices 0 to 3. deserialize records which indices were actually read in a bit mask
 * and passes it to the LoginRequest constructor with the values. serialize writes all four in
 * fixed order.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LoginRequestSerializer implements BidirectionalSerializer {
    public static final LoginRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public LoginRequestSerializer() {
    }

    static {
        LoginRequestSerializer loginRequestSerializer = new LoginRequestSerializer();
        INSTANCE = loginRequestSerializer;
        // The element count of 4 must match the addElement calls below, the index branches in
        // deserialize and the length of childSerializers.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.user.LoginRequest", loginRequestSerializer, 4);
        // The false flag marks each element as not optional.
        descriptorBuilder.addElement("packageName", false);
        descriptorBuilder.addElement("uniquely", false);
        descriptorBuilder.addElement("mobile", false);
        descriptorBuilder.addElement("password", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // bit mask of the fields that were read
        int i = 0;
        SerialDescriptor schemaDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(schemaDescriptor);
        boolean z = true;
        // Elements are taken in whatever order decodeElementIndex reports them, until it returns
        // -1, the end-of-structure marker.
        while (z) {
            int index = structureDecoder.decodeElementIndex(schemaDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                str = structureDecoder.decodeStringElement(schemaDescriptor, 0);
                // Bits 1, 2, 4 and 8 stand for indices 0 to 3. For example, reading only
                // packageName and password leaves the mask at 9.
                i |= 1;
            } else if (index == 1) {
                str2 = structureDecoder.decodeStringElement(schemaDescriptor, 1);
                i |= 2;
            } else if (index == 2) {
                str3 = structureDecoder.decodeStringElement(schemaDescriptor, 2);
                i |= 4;
            } else if (index == 3) {
                str4 = structureDecoder.decodeStringElement(schemaDescriptor, 3);
                i |= 8;
            } else {
                // Any index outside 0 to 3 is routed to throwUnknownIndex instead of being
                // silently skipped.
                ComodificationRuntime.throwUnknownIndex(index);
                return null;
            }
        }
        // The structure is closed before the object is built, so the decoder is past this
        // structure when the result is returned.
        structureDecoder.endStructure(schemaDescriptor);
        // Fields that were never read arrive here as null, and the mask records which fields were
        // read.
        return new LoginRequest(i, str, str2, str3, str4);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        LoginRequest loginRequest = (LoginRequest) obj;
        SerialDescriptor schemaDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(schemaDescriptor);
        // The indices and order here must match the addElement calls in the static block.
        structureEncoder.encodeStringElement(schemaDescriptor, 0, loginRequest.packageName);
        structureEncoder.encodeStringElement(schemaDescriptor, 1, loginRequest.uniquely);
        structureEncoder.encodeStringElement(schemaDescriptor, 2, loginRequest.mobile);
        structureEncoder.encodeStringElement(schemaDescriptor, 3, loginRequest.password);
        structureEncoder.endStructure(schemaDescriptor);
    }

    @Override
    public final SignalSource[] childSerializers() {
        // Holds one StringSerializer per element, in descriptor order.
        return new SignalSource[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
