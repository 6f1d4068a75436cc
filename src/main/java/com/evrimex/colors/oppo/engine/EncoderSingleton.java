/*
 * Shares one Encoder, INSTANCE, whose encode always throws. Loading the class also runs a static
 * block that nests a CodecFactory(1) entry in Priority codec entries with binder levels 2, 3 and
 * 4, then passes the result to copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class EncoderSingleton implements Encoder {
    public static final EncoderSingleton INSTANCE = new EncoderSingleton();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)));
    }

    // Always fails: null data ends in a NullPointerException, anything else in a ClassCastException
    @Override
    public final void encode(Object data, Object context) {
        if (data == null) {
            // The cast runs before the throw, so null data with a context that is not a
            // RecordAppender raises ClassCastException instead.
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
