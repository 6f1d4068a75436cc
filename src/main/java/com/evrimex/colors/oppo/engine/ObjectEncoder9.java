/*
 * Encoder singleton whose static initializer builds nested codec entries for Priority through
 * MapperFactory, three levels deep, and copies the result as unmodifiable. encode always throws: a
 * NullPointerException (from throw null) when obj is null, and a ClassCastException otherwise.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder9 implements Encoder {
    public static final ObjectEncoder9 INSTANCE = new ObjectEncoder9();

    static {
        Class<Priority> innerType = Priority.class;
        Class<Priority> middleType = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(middleType,
                MapperFactory.binderMapper(MapperFactory.codecEntry(innerType, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender context = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
