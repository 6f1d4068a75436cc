/*
 * Encoder whose encode never returns normally. With a null value it first casts target and then
 * ends in the NullPointerException raised by throw null. Any other value ends in a
 * ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder19 implements Encoder {
    public static final ThrowingEncoder19 INSTANCE = new ThrowingEncoder19();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            RecordAppender context = (RecordAppender) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
