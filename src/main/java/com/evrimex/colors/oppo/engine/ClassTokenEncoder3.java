/*
 * Provides a shared Encoder whose encode never returns normally. Its static block builds a nested
 * Priority mapping whose result is not stored.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassTokenEncoder3 implements Encoder {
    public static final ClassTokenEncoder3 INSTANCE = new ClassTokenEncoder3();

    static {
        // Wraps CodecFactory(1) in binder levels 2 and then 3; the resulting unmodifiable copy is
        // discarded.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                        MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)),
                        3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender data = (RecordAppender) obj2;
            // `throw null` raises a NullPointerException, but the cast above runs first, so a
            // second argument that is not a RecordAppender gives a ClassCastException instead.
            throw null;
        }
        throw new ClassCastException();
    }
}
