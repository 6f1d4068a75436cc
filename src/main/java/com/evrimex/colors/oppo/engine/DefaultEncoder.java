/*
 * Singleton encoder whose encode never returns normally: a null displacement throws
 * NullPointerException through throw null, and any other value throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultEncoder implements Encoder {
    public static final DefaultEncoder INSTANCE;

    static {
        DefaultEncoder defaultEncoder = new DefaultEncoder();
        INSTANCE = defaultEncoder;
        // Class setup also builds a Priority codec entry from CodecFactory(1) and passes it to
        // copyUnmodifiable, keeping no reference to the result.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }

    @Override
    public final void encode(Object displacement, Object encodingBuffer) {
        if (displacement == null) {
            RecordAppender appender = (RecordAppender) encodingBuffer;
            throw null;
        }
        throw new ClassCastException();
    }
}
