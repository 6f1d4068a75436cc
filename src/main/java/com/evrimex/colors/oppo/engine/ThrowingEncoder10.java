/*
 * Singleton encoder that never encodes: a null value leads to throw null and a
 * NullPointerException, and any other value leads to a ClassCastException. The static block builds
 * a codec table keyed by Priority.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder10 implements Encoder {
    public static final ThrowingEncoder10 INSTANCE = new ThrowingEncoder10();

    static {
        // Runs once at class initialization, after INSTANCE exists, because static initializers
        // run in the order written.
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
            // This cast runs first, so a context of another type fails with a ClassCastException
            // before throw null is reached.
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
