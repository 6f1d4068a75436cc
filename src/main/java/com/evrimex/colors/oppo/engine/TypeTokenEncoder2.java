/*
 * Encoder singleton whose encode never returns normally: a null value throws NullPointerException
 * and any other value throws ClassCastException. Class initialization builds a nine-level nested
 * codec mapping for Priority.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeTokenEncoder2 implements Encoder {
    public static final TypeTokenEncoder2 INSTANCE = new TypeTokenEncoder2();

    static {
        // The innermost entry wraps CodecFactory(1), and each outer level adds a binder with the
        // next number, 2 through 9, around the previous entry. copyUnmodifiable is applied to the
        // outermost entry.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }

    @Override
    public final void encode(Object serialized, Object ctx) {
        if (serialized == null) {
            RecordAppender encoderContext = (RecordAppender) ctx;
            // throw null raises NullPointerException, but the ctx cast runs first, so a ctx that
            // is not a RecordAppender throws ClassCastException instead.
            throw null;
        }
        throw new ClassCastException();
    }
}
