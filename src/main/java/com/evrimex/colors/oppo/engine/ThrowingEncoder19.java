package com.evrimex.colors.oppo.engine;

/**
 * encode always throws: a NullPointerException for null input, a ClassCastException otherwise.
 */
public final class ThrowingEncoder19 implements Encoder2 {
    public static final ThrowingEncoder19 INSTANCE = new ThrowingEncoder19();

    static {
        // Runs once on class load, after INSTANCE is created, registering Priority under several
        // ids.
        TypeRegistry.build(TypeRegistry.addType(Priority.class, TypeRegistry.withId(TypeRegistry.addType(Priority.class, TypeRegistry.withId(TypeRegistry.addType(Priority.class, TypeRegistry.withId(TypeRegistry.addType(Priority.class, new CodecFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            EncoderContext context = (EncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
