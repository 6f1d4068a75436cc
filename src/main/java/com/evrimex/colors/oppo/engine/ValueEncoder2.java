/*
 * Exposes one shared Encoder instance; loading the class runs static setup that builds a nested
 * codec chain for Priority.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueEncoder2 implements Encoder {
    public static final ValueEncoder2 INSTANCE = new ValueEncoder2();

    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object value, Object writer) {
        if (value == null) {
            RecordAppender cacheWriter = (RecordAppender) writer;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once during class initialization, after INSTANCE is created. It nests codecEntry
        // for Priority five levels deep around CodecFactory(1), passing binderMapper arguments 2
        // to 5 from the inside out.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)));
    }
}
