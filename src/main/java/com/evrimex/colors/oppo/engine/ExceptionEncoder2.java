package com.evrimex.colors.oppo.engine;

public final class ExceptionEncoder2 implements Encoder {
    /**
     * Stateless shared instance.
     */
    public static final ExceptionEncoder2 INSTANCE = new ExceptionEncoder2();

    // Encoding never completes: a null value fails after the cast, anything else is rejected.
    @Override
    public final void encode(Object value, Object appender) {
        if (value == null) {
            RecordAppender recordAppender = (RecordAppender)appender;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Loading the class registers a mapper for Priority built from CodecFactory(1).
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }
}
