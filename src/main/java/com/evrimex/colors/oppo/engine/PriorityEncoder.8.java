package com.evrimex.colors.oppo.engine;

public final class PriorityEncoder implements Encoder {
    public static final PriorityEncoder INSTANCE = new PriorityEncoder();

    static {
        Class<Priority> priorityClass = Priority.class;
        Class<Priority> priorityClass1 = Priority.class;
        Class<Priority> priorityClass2 = Priority.class;
        Class<Priority> priorityClass3 = Priority.class;
        // Built inside out: BaseMapper(1) is wrapped with indices 2, 3, 4 and then 5, each time
        // for Priority.
        MapperFactory.register(MapperFactory.forClass(Priority.class, MapperFactory.withIndex(MapperFactory.forClass(priorityClass3, MapperFactory.withIndex(MapperFactory.forClass(priorityClass2, MapperFactory.withIndex(MapperFactory.forClass(priorityClass1, MapperFactory.withIndex(MapperFactory.forClass(priorityClass, new BaseMapper(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) obj2;
            throw null;
        }
        // Any non-null value is rejected.
        throw new ClassCastException();
    }
}
