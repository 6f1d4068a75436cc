package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder13 implements Encoder {

    public static final ObjectEncoder13 INSTANCE = new ObjectEncoder13();

    static {
        Class nClass = Priority.class;
        // Builds nested Priority entries tagged 4, 3 and 2, with CodecFactory(1) innermost.
        MapperFactory.build(MapperFactory.withEntry(Priority.class, MapperFactory.withTag(MapperFactory.withEntry(nClass, MapperFactory.withTag(MapperFactory.withEntry(nClass, MapperFactory.withTag(MapperFactory.withEntry(nClass, new CodecFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object obj, Object context) {
        if (obj == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
