package com.evrimex.colors.oppo.engine;

public final class NullEncoder11 implements Encoder {

    public static final NullEncoder11 INSTANCE = new NullEncoder11();

    static {
        Class<Priority> type = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type, new CodecFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // no value can be encoded here: null fails with an NPE, anything else with a ClassCastException
        if (obj == null) {
            // The obj2 cast runs first, so an obj2 that is not a RecordAppender fails with
            // ClassCastException.
            RecordAppender recordappender = (RecordAppender) obj2;
            // Throwing null raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
