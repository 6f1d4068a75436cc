/*
 * kotlinx.serialization serializer for a registration request with four string fields. It writes
 * all four in index order. It reads them in whatever order the decoder reports and records which
 * ones arrived.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class RegisterRequestSerializer implements GenericSerializer {
    public static final RegisterRequestSerializer INSTANCE = new RegisterRequestSerializer();
    private static final AnamorphicDescriptor descriptor;

    static {
        // Element order here fixes indices 0 to 3 used by both directions; false marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.user.RegisterRequest", INSTANCE, 4);
        descriptorBuilder.addElement("packageName", false);
        descriptorBuilder.addElement("uniquely", false);
        descriptorBuilder.addElement("mobile", false);
        descriptorBuilder.addElement("password", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final SignalSource[] childSerializers() {
        StringSerializer serialTypes = StringSerializer.INSTANCE;
        // One StringSerializer per element, in descriptor order.
        return new SignalSource[]{serialTypes, serialTypes, serialTypes, serialTypes};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AnamorphicDescriptor obj = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(obj);
        beginStructure.getClass();
        boolean z = true;
        // i is a bitmask of fields seen so far, and z keeps the loop running until the decoder
        // signals the end.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(obj);
            // decodeElementIndex returns the next field index or -1 once the structure has no more
            // elements.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // Any index beyond 3 is raised through the helper; the null return
                                // is reached only if that helper returns.
                                ComodificationRuntime.throwUnknownIndex(decodeElementIndex);
                                return null;
                            }
                            str4 = beginStructure.decodeStringElement(obj, 3);
                            // Fields set bits 1, 2, 4 and 8. Input with only packageName and
                            // mobile ends with i = 1 | 4 = 5 and null for the other two.
                            i |= 8;
                        } else {
                            str3 = beginStructure.decodeStringElement(obj, 2);
                            i |= 4;
                        }
                    } else {
                        str2 = beginStructure.decodeStringElement(obj, 1);
                        i |= 2;
                    }
                } else {
                    str = beginStructure.decodeStringElement(obj, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(obj);
        // The mask goes to the constructor with the values, so it can tell which of the four were
        // present.
        return new RegisterRequest(i, str, str2, str3, str4);
    }

    @Override
    public final AnamorphicDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder effectParameterSink, Object obj) {
        RegisterRequest registerRequest = (RegisterRequest) obj;
        registerRequest.getClass();
        AnamorphicDescriptor obj2 = descriptor;
        CompositeEncoder beginStructure = effectParameterSink.beginStructure(obj2);
        // All four fields are written unconditionally, in index order.
        beginStructure.encodeStringElement(obj2, 0, registerRequest.packageName);
        beginStructure.encodeStringElement(obj2, 1, registerRequest.uniquely);
        beginStructure.encodeStringElement(obj2, 2, registerRequest.mobile);
        beginStructure.encodeStringElement(obj2, 3, registerRequest.password);
        beginStructure.endStructure(obj2);
    }
}
