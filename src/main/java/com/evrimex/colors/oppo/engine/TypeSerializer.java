/*
 * An Encoder whose class loading builds a one-level MapperFactory descriptor for Priority, and
 * whose encode method throws on every input.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeSerializer implements Encoder {
    public static final TypeSerializer INSTANCE = new TypeSerializer();

    // Builds the field descriptor once when the class is loaded.
    static {
        Class<Priority> tagClass = Priority.class;
        // CodecFactory(1), paired with Priority, is wrapped once by binderMapper with 2;
        // ArrayTypeEncoder nests the same pattern six levels deep.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tagClass, new CodecFactory(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
