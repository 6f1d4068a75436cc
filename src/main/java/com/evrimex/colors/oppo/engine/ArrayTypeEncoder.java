package com.evrimex.colors.oppo.engine;

/**
 * Singleton encoder whose descriptor nests six ProtoTag properties, with tags numbered 2 through 6
 * outward.
 */
public final class ArrayTypeEncoder implements ValueEncoder {
    public static final ArrayTypeEncoder INSTANCE = new ArrayTypeEncoder();

    // Builds the nested field descriptor once when the class is loaded.
    static {
        // All five locals name the same class, ProtoTag; each only marks one nesting level below.
        Class<ProtoTag> tagClass = ProtoTag.class;
        Class<ProtoTag> tagClass1 = ProtoTag.class;
        Class<ProtoTag> tagClass2 = ProtoTag.class;
        Class<ProtoTag> tagClass3 = ProtoTag.class;
        Class<ProtoTag> tagClass4 = ProtoTag.class;
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoTag.class,
                FieldDescriptors.withTag(FieldDescriptors.withProperty(tagClass4,
                FieldDescriptors.withTag(FieldDescriptors.withProperty(tagClass3,
                FieldDescriptors.withTag(FieldDescriptors.withProperty(tagClass2,
                FieldDescriptors.withTag(FieldDescriptors.withProperty(tagClass1, FieldDescriptors.withTag(FieldDescriptors.withProperty(tagClass, new ProtoTagValue(1)), 2)),
                3)), 4)), 5)), 6)));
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
