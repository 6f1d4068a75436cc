/*
 * Provides one shared encoder whose encode never completes normally. Every call throws, and the
 * exception type depends on whether the object is null.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder13 implements Encoder {

    public static final ThrowingEncoder13 INSTANCE = new ThrowingEncoder13();

    static {
        Class<Priority> outerType = Priority.class;
        Class<Priority> innerType = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(innerType,
                        MapperFactory.binderMapper(MapperFactory.codecEntry(outerType, new CodecFactory(1)), 2)),
                3)));
    }

    @Override
    public final void encode(Object obj, Object prop) {
        // In Java, throw null raises NullPointerException. So a null object gives that exception,
        // and any other object gives ClassCastException.
        if (obj == null) {
            RecordAppender context = (RecordAppender) prop;
            throw null;
        }
        throw new ClassCastException();
    }
}
