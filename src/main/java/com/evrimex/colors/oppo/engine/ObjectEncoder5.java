/*
 * Singleton encoder whose static initializer builds a nested codec mapping for Priority, and whose
 * encode method throws for every input.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder5 implements Encoder {
    public static final ObjectEncoder5 INSTANCE = new ObjectEncoder5();

    static {
        Class<Priority> cls = Priority.class;
        Class<Priority> cls2 = Priority.class;
        // The innermost entry wraps CodecFactory(1); binderMapper then wraps it with 2, then 3,
        // before copyUnmodifiable runs on the result.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(cls2,
                MapperFactory.binderMapper(MapperFactory.codecEntry(cls, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null object ends in a NullPointerException after the sink is cast to RecordAppender,
        // and any other object ends in a ClassCastException.
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) obj2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
