/*
 * Encoder singleton whose encode method never returns normally: every call ends with an exception.
 * The class initializer builds a nested mapping from codec entries and binder mappers keyed on
 * Priority.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingObjectEncoder implements Encoder {
    public static final ThrowingObjectEncoder INSTANCE = new ThrowingObjectEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // A null value reaches a throw null, which raises a NullPointerException; any other value
        // raises a ClassCastException.
        if (value == null) {
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Builds four levels of Priority codec entries with binder mappers 2, 3 and 4 around a
        // CodecFactory with argument 1. It then passes the result to copyUnmodifiable and does not
        // store what that call returns.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)));
    }
}
