package com.evrimex.colors.oppo.engine;

public final class NullCheckEncoder2 implements Encoder {
    public static final NullCheckEncoder2 INSTANCE = new NullCheckEncoder2();

    static {
        Class<Priority> c = Priority.class;
        Class<Priority> c1 = Priority.class;
        Class<Priority> c2 = Priority.class;
        Class<Priority> c3 = Priority.class;
        Class<Priority> c4 = Priority.class;
        // Builds the Priority mapping chain with order numbers 2 through 6 when the class loads.
        MapperFactory.finish(MapperFactory.mapping(Priority.class,
                MapperFactory.ordered(MapperFactory.mapping(c4,
                MapperFactory.ordered(MapperFactory.mapping(c3,
                MapperFactory.ordered(MapperFactory.mapping(c2,
                MapperFactory.ordered(MapperFactory.mapping(c1,
                MapperFactory.ordered(MapperFactory.mapping(c, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value throws NullPointerException and any other value throws ClassCastException,
        // so encode never completes normally.
        if (obj == null) {
            RecordAppender writer = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
