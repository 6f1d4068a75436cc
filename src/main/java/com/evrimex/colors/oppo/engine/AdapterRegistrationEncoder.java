/*
 * A singleton Encoder whose class initializer builds a nested chain of Priority codec entries,
 * numbered one to four through MapperFactory.binderMapper, and hands it to
 * MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class AdapterRegistrationEncoder implements Encoder {
    public static final AdapterRegistrationEncoder INSTANCE = new AdapterRegistrationEncoder();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                new CodecFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call ends in an exception: a null first argument reaches throw null, which raises
        // NullPointerException, and any other value raises ClassCastException.
        if (obj == null) {
            RecordAppender appender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
