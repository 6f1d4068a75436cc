package com.evrimex.colors.oppo.engine;

/**
 * Never encodes anything. Loading the class registers the mapper chain once.
 */
public final class PriorityEncoder implements Encoder {
    public static final PriorityEncoder INSTANCE;

    static {
        PriorityEncoder priorityEncoder = new PriorityEncoder();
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
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
