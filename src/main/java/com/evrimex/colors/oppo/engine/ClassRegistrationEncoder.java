/*
 * A singleton Encoder that, like its four-level sibling, builds a three-level nested chain of
 * Priority codec entries at class load; its encode always throws, NullPointerException for a null
 * first argument and ClassCastException otherwise.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassRegistrationEncoder implements Encoder {
    public static final ClassRegistrationEncoder INSTANCE = new ClassRegistrationEncoder();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender appender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
