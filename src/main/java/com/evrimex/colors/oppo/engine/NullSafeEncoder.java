/*
 * Singleton encoder whose encode method never returns: a null value raises a NullPointerException
 * through throw null, and any other value raises a ClassCastException. The static block builds a
 * codec table keyed by Priority.
 */
package com.evrimex.colors.oppo.engine;

public final class NullSafeEncoder implements Encoder {
    public static final NullSafeEncoder INSTANCE = new NullSafeEncoder();

    static {
        // Runs at class initialization after INSTANCE is created, because static initializers run
        // in text order.
        Class<Priority> fieldClass = Priority.class;
        Class<Priority> otherFieldClass = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(otherFieldClass,
                MapperFactory.binderMapper(MapperFactory.codecEntry(fieldClass, new CodecFactory(1)), 2)), 3)));
    }

    // Encoding is unsupported: every call throws.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The cast runs before the throw, so a context that is not a RecordAppender raises a
            // ClassCastException instead of the NullPointerException.
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
