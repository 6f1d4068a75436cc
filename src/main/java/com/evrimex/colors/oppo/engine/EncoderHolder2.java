/*
 * Encoder singleton whose encode never returns normally. Loading the class also runs MapperFactory
 * once to build an unmodifiable chain of Priority codec entries.
 */
package com.evrimex.colors.oppo.engine;

public final class EncoderHolder2 implements Encoder {

    public static final EncoderHolder2 INSTANCE = new EncoderHolder2();

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            RecordAppender dataEncoder = (RecordAppender) target;
            // throw null raises NullPointerException, so a null value fails here and any non-null
            // value fails below with ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }

    public EncoderHolder2() {
    }

    static {
        // The chain nests from the inside out: CodecFactory(1) comes first, then a binderMapper
        // layer for each index from 2 through 6.
        MapperFactory.copyUnmodifiable(
                MapperFactory.codecEntry(Priority.class,

                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,

                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,

                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,

                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,

                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
