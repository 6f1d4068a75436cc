package com.evrimex.colors.oppo.engine;

public final class ClassRegistryEncoder6 implements Encoder {

    public static final ClassRegistryEncoder6 INSTANCE = new ClassRegistryEncoder6();

    static {
        Class<Priority> cls = Priority.class;
        // Runs once when the class loads, nesting Priority bindings at index 2, then 3, around a
        // codec factory built with 1.
        MapperFactory.register(MapperFactory.bind(cls, MapperFactory.withIndex(MapperFactory.bind(cls, MapperFactory.withIndex(MapperFactory.bind(cls, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // no encoding is available for this type
        if (value == null) {
            EncoderContext context = (EncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
