/*
 * Encoder whose encode method never completes normally; loading the class also runs a
 * MapperFactory setup.
 */
package com.evrimex.colors.oppo.engine;

public final class FallbackEncoder3 implements Encoder {
    public static final FallbackEncoder3 INSTANCE = new FallbackEncoder3();

    static {
        // Runs once at class load, nesting seven Priority codec entries through binderMapper and
        // passing the outermost one to copyUnmodifiable.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    // Values of this type are never encoded; every call fails.
    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object obj, Object obj2) {
        // A null value throws NullPointerException through throw null, after the second argument
        // is cast to RecordAppender; any non-null value throws ClassCastException.
        if (obj == null) {
            RecordAppender appender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
