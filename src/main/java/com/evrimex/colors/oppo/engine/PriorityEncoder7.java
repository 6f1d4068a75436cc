package com.evrimex.colors.oppo.engine;

public final class PriorityEncoder7 implements Encoder {
    public static final PriorityEncoder7 INSTANCE = new PriorityEncoder7();

    static {
        // Builds a descriptor whose fields are tagged 1 through 4, each with its ProtoFieldTag.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        if (value == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
