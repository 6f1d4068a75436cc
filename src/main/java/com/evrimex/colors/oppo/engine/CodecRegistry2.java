/*
 * Exposes one shared encoder instance and, when the class loads, builds a nested chain of Priority
 * codec entries around a CodecFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class CodecRegistry2 implements Encoder {
    public static final CodecRegistry2 INSTANCE = new CodecRegistry2();

    // Registers the field descriptor chain, indices 1 to 7.
    static {
        // Reads inside out: the innermost codecEntry wraps CodecFactory(1), each binderMapper call
        // takes the entry beneath it with the next index, and copyUnmodifiable receives the
        // outermost entry.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
