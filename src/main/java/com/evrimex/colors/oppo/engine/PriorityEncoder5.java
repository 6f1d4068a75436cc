/*
 * A singleton Encoder whose static block creates the instance and publishes it in INSTANCE. Only
 * then does it build the same four-level Priority chain used by PriorityEncoder2 and
 * PriorityEncoder7.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Never encodes anything. Loading the class registers the mapper chain once.
 */
public final class PriorityEncoder5 implements Encoder {
    public static final PriorityEncoder5 INSTANCE;

    static {
        PriorityEncoder5 priorityEncoder = new PriorityEncoder5();
        // INSTANCE is assigned before the MapperFactory calls, so it is already non-null while the
        // chain is being built.
        INSTANCE = priorityEncoder;
        // Four Priority mappers are nested. Indices 2, 3 and 4 wrap outward around the innermost
        // CodecFactory(1).
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(
                Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(
                        Priority.class,
                        MapperFactory.binderMapper(MapperFactory.codecEntry(
                                Priority.class,
                                MapperFactory.binderMapper(MapperFactory.codecEntry(
                                        Priority.class,
                                        new CodecFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any value fails: null with a NullPointerException, others with a ClassCastException.
        if (value == null) {
            // This is reached only with a null value. A null context passes the cast, while any
            // object that isn't a RecordAppender fails it.
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
