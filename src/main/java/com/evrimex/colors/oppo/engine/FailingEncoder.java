/*
 * An Encoder singleton whose encode never returns normally: a null value throws
 * NullPointerException and any other value throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class FailingEncoder implements Encoder {
    public static final FailingEncoder instance;

    static {
        instance = new FailingEncoder();
        Class<Priority> annotationType = Priority.class;
        Class<Priority> annotationType1 = Priority.class;
        // Nests three codecEntry calls keyed by Priority, with binderMapper levels 2 and 3 around
        // a CodecFactory(1), and passes the result to copyUnmodifiable.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(annotationType1,
                MapperFactory.binderMapper(MapperFactory.codecEntry(annotationType, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if(value == null) {
            RecordAppender encoderContext = (RecordAppender) context;
            // Throwing a null reference raises NullPointerException under Java's rules.
            throw null;
        }
        throw new ClassCastException();
    }
}
