/*
 * Provides a singleton Encoder whose encode always throws; loading the class builds nested
 * Priority codec entries, wraps them with binderMapper at levels 2 to 4, and passes the result to
 * copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class FallbackEncoder2 implements Encoder {
    public static final FallbackEncoder2 INSTANCE = new FallbackEncoder2();

    static {
        Class<Priority> cls = Priority.class;
        Class<Priority> cls1 = Priority.class;
        Class<Priority> cls2 = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(cls2, MapperFactory.binderMapper(MapperFactory.codecEntry(cls1, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, new CodecFactory(1)), 2)), 3)), 4)));
    }

    // Never encodes: a null value throws NullPointerException, any other value ClassCastException.
    @Override
    public final void encode(Object data, Object output) {
        if (data == null) {
            // The cast runs before the throw, so a null value with an output that is not a
            // RecordAppender fails with ClassCastException.
            RecordAppender writer = (RecordAppender) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
