/*
 * Singleton encoder whose class initialization registers a codec entry for Priority with
 * MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder15 implements Encoder {
    public static final ObjectEncoder15 INSTANCE = new ObjectEncoder15();

    static {
        // Static initializers run in textual order, so this runs after INSTANCE is constructed.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
