package com.evrimex.colors.oppo.engine;

public final class ConverterRegistry implements Encoder {
    public static final ConverterRegistry INSTANCE = new ConverterRegistry();

    static {
        Class<ProtoTag> type1 = ProtoTag.class;
        Class<ProtoTag> type2 = ProtoTag.class;
        Class<ProtoTag> type3 = ProtoTag.class;
        Class<ProtoTag> type4 = ProtoTag.class;
        // Nests five ProtoTag descriptors with tags 1 to 5, innermost first. The built result is
        // not stored.
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoTag.class,
                FieldDescriptors.withTag(FieldDescriptors.withProperty(type4,
                FieldDescriptors.withTag(FieldDescriptors.withProperty(type3,
                FieldDescriptors.withTag(FieldDescriptors.withProperty(type2,
                FieldDescriptors.withTag(FieldDescriptors.withProperty(type1, new ProtoTagValue(1)), 2)),
                3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object output) {
        // No value is encoded. Null ends in a NullPointerException, anything else in a
        // ClassCastException.
        if (value == null) {
            RecordAppender context = (RecordAppender) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
