/*
 * Singleton Encoder; loading the class builds a codec entry for Priority through MapperFactory,
 * and encode accepts no input, throwing on every path.
 */
package com.evrimex.colors.oppo.engine;

public final class NullableEncoder2 implements Encoder {
    public static final NullableEncoder2 INSTANCE = new NullableEncoder2();

    static {
        Class<Priority> annotationType = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(annotationType, new CodecFactory(1)), 2)));
    }

    @Override
    public final void encode(Object data, Object appender) {
        if (data == null) {
            // The appender is cast first, so an appender that is not a RecordAppender fails with
            // ClassCastException before the throw.
            RecordAppender recordAppender = (RecordAppender) appender;
            throw null;
        }
        throw new ClassCastException();
    }
}
