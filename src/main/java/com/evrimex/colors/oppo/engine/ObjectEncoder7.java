package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder7 implements FieldEncoder {

    public static final ObjectEncoder7 INSTANCE = new ObjectEncoder7();

    static {
        // Runs once, when the class is first loaded.
        AnnotationSupport.register(AnnotationSupport.annotated(TagAnnotation.class, new TagAnnotationImpl(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Only a null value reaches the context; any other value is rejected.
        if (value == null) {
            FieldEncoderContext encoderContext = (FieldEncoderContext) context;
            // throw null raises NullPointerException, so every call to encode ends in an
            // exception.
            throw null;
        }
        throw new ClassCastException();
    }

}
