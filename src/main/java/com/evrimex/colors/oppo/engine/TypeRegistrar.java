package com.evrimex.colors.oppo.engine;

public final class TypeRegistrar implements Encoder {
    public static final TypeRegistrar instance = new TypeRegistrar();

    static {
        Class<Priority> priorityClass = Priority.class;
        Class<Priority> priorityClass2 = Priority.class;
        MapperFactory.register(MapperFactory.preserve(Priority.class,
                MapperFactory.withTag(MapperFactory.preserve(priorityClass2,
                MapperFactory.withTag(MapperFactory.preserve(priorityClass, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object item, Object context) {
        if (item == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
