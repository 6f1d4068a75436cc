package com.evrimex.colors.oppo.engine;

public final class NestedSchemaEncoder implements Encoder {
    public static final NestedSchemaEncoder INSTANCE = new NestedSchemaEncoder();

    static {
        Class<Priority> cls = Priority.class;
        Class<Priority> cls2 = Priority.class;
        Class<Priority> cls3 = Priority.class;
        Class<Priority> cls4 = Priority.class;
        Class<Priority> cls5 = Priority.class;
        MapperFactory.register(MapperFactory.attach(Priority.class, MapperFactory.index(MapperFactory.attach(cls5, MapperFactory.index(MapperFactory.attach(cls4, MapperFactory.index(MapperFactory.attach(cls3, MapperFactory.index(MapperFactory.attach(cls2, MapperFactory.index(MapperFactory.attach(cls, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender encoder = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
