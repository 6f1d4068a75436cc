/*
 * Holds a single shared encoder instance and, when the class loads, builds a chain of Priority
 * codec entries.
 */
package com.evrimex.colors.oppo.engine;

public final class ChainedClassMapper implements Encoder {

    public static final ChainedClassMapper instance;

    static {
        ChainedClassMapper mapper = new ChainedClassMapper();
        instance = mapper;
        // Entries nest from the innermost CodecFactory(1) outward, adding levels 2 to 5, and the
        // result is wrapped by copyUnmodifiable.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            RecordAppender chainedMapper = (RecordAppender) target;

            throw null;
        }
        throw new ClassCastException();
    }
}
