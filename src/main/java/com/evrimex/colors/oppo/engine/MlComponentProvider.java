/*
 * Lazy supplier whose kind byte chooses what get returns. Kinds 0 to 3 ask the wrapped
 * TransportFactory for a transport named FIREBASE_ML_SDK, using a json or proto encoding and a
 * matching transform. Any other kind returns the wrapped ComponentRegistrar itself.
 */
package com.evrimex.colors.oppo.engine;

import com.google.firebase.components.ComponentRegistrar;

public final class MlComponentProvider implements Lazy {
    public final byte kind;
    public final Object target;

    public MlComponentProvider(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public static MlComponentProvider of(ComponentRegistrar componentRegistrar) {
        // Kind 4 lands in the default branch, so get hands the registrar back unchanged.
        return new MlComponentProvider(componentRegistrar, (byte) 4);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 use json, and kinds 1 and 3 use proto. Kinds 0 and 1 reuse shared
                // transforms, while 2 and 3 build a new resolver or serializer on every call.
                return ((TransportFactory) this.target).anamorphicSynthesizer("FIREBASE_ML_SDK", new EncodingName("json"), CodecRegistry.jsonTransform);
            case 1:
                return ((TransportFactory) this.target).anamorphicSynthesizer("FIREBASE_ML_SDK", new EncodingName("proto"), ProtoEncoders.protoTransform);
            case 2:
                EncodingName encodingName = new EncodingName("json");
                NetworkTypeResolver resolver = new NetworkTypeResolver();
                return ((TransportFactory) this.target).anamorphicSynthesizer("FIREBASE_ML_SDK", encodingName, resolver);
            case 3:
                EncodingName encodingName2 = new EncodingName("proto");
                ProtoSerializer serializer = new ProtoSerializer();
                return ((TransportFactory) this.target).anamorphicSynthesizer("FIREBASE_ML_SDK", encodingName2, serializer);
            default:
                return (ComponentRegistrar) this.target;
        }
    }
}
