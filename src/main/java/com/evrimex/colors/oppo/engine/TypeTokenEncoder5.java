/*
 * Encoder singleton whose class initialiser passes a nested codec entry for Priority to
 * MapperFactory.copyUnmodifiable. Its encode method throws on every input.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeTokenEncoder5 implements Encoder {
    public static final TypeTokenEncoder5 INSTANCE = new TypeTokenEncoder5();

    static {
        Class<Priority> cls = Priority.class;
        Class<Priority> cls2 = Priority.class;
        Class<Priority> cls3 = Priority.class;
        // Nests four codecEntry calls for Priority: the innermost wraps CodecFactory(1), and
        // binderMapper adds 2, 3 and 4 going outward.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(cls3, MapperFactory.binderMapper(MapperFactory.codecEntry(cls2, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, new CodecFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender encoderContext = (RecordAppender) obj2;
            // throw null raises NullPointerException, but only after obj2 has been cast to
            // RecordAppender.
            throw null;
        }
        throw new ClassCastException();
    }
}
