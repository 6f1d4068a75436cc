package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder20 implements Encoder {
    public static final ThrowingEncoder20 INSTANCE = new ThrowingEncoder20();

    static {
        // Runs once when the class loads, after INSTANCE is created, and registers a Priority
        // proxy.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }

    // Accepts no value: null fails with a NullPointerException, anything else has the wrong type.
    @Override
    public final void encode(Object value, Object appender) {
        if (value == null) {
            RecordAppender recordAppender = (RecordAppender) appender;
            throw null;
        }
        throw new ClassCastException();
    }
}
