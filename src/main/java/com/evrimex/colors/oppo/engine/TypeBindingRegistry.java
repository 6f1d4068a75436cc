/*
 * Stateless singleton Encoder that rejects every encode call; loading the class builds a
 * four-level codec mapping keyed by Priority.class.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeBindingRegistry implements Encoder {

    public static final TypeBindingRegistry INSTANCE = new TypeBindingRegistry();

    static {
        // The innermost entry wraps a CodecFactory; each outer binderMapper wraps the level below
        // with the next number, 2 through 4, before copyUnmodifiable is applied.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)));
    }

    // Encoding is not supported here: every call ends in an exception.
    @Override
    public final void encode(Object obj, Object recordAppender) {
        if (obj == null) {
            RecordAppender appender = (RecordAppender) recordAppender;
            // throw null raises NullPointerException, after the cast above has already checked the
            // appender's type.
            throw null;
        }
        throw new ClassCastException();
    }
}
