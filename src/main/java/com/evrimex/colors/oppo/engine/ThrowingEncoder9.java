package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder9 implements Encoder {
    public static final ThrowingEncoder9 INSTANCE = new ThrowingEncoder9();

    static {
        // Runs once at class load, registering a ProtoField descriptor built from value 1 and
        // retagged with 2 and then 3.
        Class<ProtoField> annotationType = ProtoField.class;
        Class<ProtoField> nextAnnotationType = ProtoField.class;
        FieldDescriptors.register(FieldDescriptors.annotate(ProtoField.class,
                FieldDescriptors.withTag(FieldDescriptors.annotate(nextAnnotationType,
                        FieldDescriptors.withTag(FieldDescriptors.annotate(annotationType, new ProtoFieldImpl(1)), 2)),
                        3)));
    }

    // No value can be encoded: null fails and any other value is rejected.
    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            // throw null raises NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
