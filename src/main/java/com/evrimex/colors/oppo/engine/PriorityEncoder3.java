/*
 * A singleton Encoder that, on class load, builds a two-level Priority chain with CodecFactory(1)
 * inside one binderMapper at level 2. encode throws for every value, so it never writes to the
 * context.
 */
package com.evrimex.colors.oppo.engine;

public final class PriorityEncoder3 implements Encoder {
    public static final PriorityEncoder3 INSTANCE;

    /**
     * encode never returns normally: a null value ends in a NullPointerException, anything else in
     * a ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        // Only a null value reaches the context cast; any other value is rejected
        if (value == null) {
            // A non-null context that isn't a RecordAppender fails this cast with
            // ClassCastException before the throw below is reached.
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new PriorityEncoder3();
        // Runs once, when the class is first loaded, after INSTANCE is set.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)));
    }
}
