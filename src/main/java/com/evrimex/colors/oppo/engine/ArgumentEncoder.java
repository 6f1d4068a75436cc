/*
 * Holds one shared encoder instance. Loading the class builds a three-level codec chain for
 * Priority and passes it to MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class ArgumentEncoder implements Encoder {
    public static final ArgumentEncoder INSTANCE = new ArgumentEncoder();

    static {
        Class<Priority> priorityClass = Priority.class;
        Class<Priority> priorityClass2 = Priority.class;
        // The chain is built from the inside out: CodecFactory(1) is paired with Priority.class,
        // then wrapped by binder mappers at levels 2 and 3. The copied result is not kept in any
        // field.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass2, MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
