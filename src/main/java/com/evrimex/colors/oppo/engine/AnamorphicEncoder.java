/*
 * Exposes one shared encoder; loading the class registers a Priority codec entry, and encode
 * always throws, a ClassCastException for any non-null value.
 */
package com.evrimex.colors.oppo.engine;

public final class AnamorphicEncoder implements Encoder {
    public static final AnamorphicEncoder INSTANCE = new AnamorphicEncoder();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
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
