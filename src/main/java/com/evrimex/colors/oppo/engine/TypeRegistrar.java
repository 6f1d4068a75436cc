/*
 * Singleton encoder whose class initializer builds a Priority codec entry from CodecFactory(1),
 * wraps it with binderMapper using 2, wraps the result again with 3, and hands the nested entry to
 * MapperFactory.copyUnmodifiable; encode rejects any non-null item with ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeRegistrar implements Encoder {
    public static final TypeRegistrar instance = new TypeRegistrar();

    static {
        Class<Priority> priorityClass = Priority.class;
        Class<Priority> priorityClass2 = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass2,
                MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object item, Object context) {
        if (item == null) {
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
