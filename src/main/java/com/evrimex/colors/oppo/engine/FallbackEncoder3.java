package com.evrimex.colors.oppo.engine;

public final class FallbackEncoder3 implements Encoder {
    public static final FallbackEncoder3 INSTANCE = new FallbackEncoder3();

    static {
        // Runs once at class initialisation, after INSTANCE has already been created.
        TypeRegistry.register(TypeRegistry.entry(ReflectJava.class,
                TypeRegistry.wrap(TypeRegistry.entry(ReflectJava.class,
                TypeRegistry.wrap(TypeRegistry.entry(ReflectJava.class,
                TypeRegistry.wrap(TypeRegistry.entry(ReflectJava.class,
                TypeRegistry.wrap(TypeRegistry.entry(ReflectJava.class,
                TypeRegistry.wrap(TypeRegistry.entry(ReflectJava.class,
                TypeRegistry.wrap(TypeRegistry.entry(ReflectJava.class, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    // Values of this type are never encoded; every call fails.
    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object obj, Object obj2) {
        // A null value throws NullPointerException; any other value throws ClassCastException.
        if (obj == null) {
            RecordAppender appender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
