/*
 * Exposes one shared encoder whose encode always throws, a ClassCastException for any non-null
 * value; loading the class registers a three-level nested Priority codec entry.
 */
package com.evrimex.colors.oppo.engine;

public final class AnamorphicPrimitiveEncoder implements Encoder {
    public static final AnamorphicPrimitiveEncoder INSTANCE = new AnamorphicPrimitiveEncoder();

    static {
        Class<Priority> innermostType = Priority.class;
        Class<Priority> middleType = Priority.class;
        // The entry is built inside out: the CodecFactory(1) entry is wrapped by binderMapper with
        // 2, that result by binderMapper with 3, and the outermost entry goes to copyUnmodifiable.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(middleType,
                MapperFactory.binderMapper(MapperFactory.codecEntry(innermostType, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            RecordAppender appender = (RecordAppender) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
