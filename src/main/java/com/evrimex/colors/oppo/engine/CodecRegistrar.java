/*
 * Encoder singleton whose static block registers an unmodifiable codec entry for Priority, built
 * from three nested binder mappers around a CodecFactory. Its encode method never returns
 * normally.
 */
package com.evrimex.colors.oppo.engine;

public final class CodecRegistrar implements Encoder {
    public static final CodecRegistrar instance = new CodecRegistrar();

    static {
        Class<Priority> innerClass = Priority.class;
        Class<Priority> middleClass = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(middleClass, MapperFactory.binderMapper(MapperFactory.codecEntry(innerClass, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object appender) {
        // A null object ends in a NullPointerException from throw null, and any other object gets
        // a ClassCastException.
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) appender;
            throw null;
        }
        throw new ClassCastException();
    }
}
