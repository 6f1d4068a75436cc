package com.evrimex.colors.oppo.engine;

/**
 * Singleton encoder whose descriptor is one ProtoTag property carrying value 1, with no tag
 * wrapper.
 */
public final class ProtoTagRegistrar implements ValueEncoder {
    public static final ProtoTagRegistrar INSTANCE = new ProtoTagRegistrar();

    // Builds the field descriptor once when the class is loaded.
    static {
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoTag.class, new ProtoTagValue(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
