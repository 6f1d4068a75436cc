/*
 * Singleton Encoder whose encode never returns normally: a null value raises NullPointerException
 * and any other value raises ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder16 implements Encoder {
    public static final ThrowingEncoder16 INSTANCE = new ThrowingEncoder16();

    static {
        // Runs once at class initialization, after INSTANCE is assigned, building nested Priority
        // codec entries for levels 1 to 4.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
            MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
            MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
            MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The context cast runs first, so a context of the wrong type surfaces as
            // ClassCastException instead.
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
