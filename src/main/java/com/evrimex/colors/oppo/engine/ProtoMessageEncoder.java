package com.evrimex.colors.oppo.engine;

public final class ProtoMessageEncoder implements Encoder {
    /**
     * The static block that follows runs once at class load, after INSTANCE is created, and
     * registers the ProtoMessage descriptors.
     */
    public static final ProtoMessageEncoder INSTANCE = new ProtoMessageEncoder();

    static {
        Class<ProtoMessage> messageClass = ProtoMessage.class;
        FieldDescriptors.register(FieldDescriptors.annotate(ProtoMessage.class,
                FieldDescriptors.withTag(FieldDescriptors.annotate(messageClass, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Only a null value gets past the type check; anything else is rejected.
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
