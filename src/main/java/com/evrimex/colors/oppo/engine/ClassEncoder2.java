/*
 * Singleton Encoder whose encode never returns normally: a non-null first argument gets
 * ClassCastException, while a null one casts the second argument to RecordAppender and then throws
 * NullPointerException.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassEncoder2 implements Encoder {

    public static final ClassEncoder2 INSTANCE = new ClassEncoder2();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Any non-null value is rejected
        if (obj == null) {
            RecordAppender encoderContext = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
