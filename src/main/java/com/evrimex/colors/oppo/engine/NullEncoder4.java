/*
 * Provides an Encoder whose encode never succeeds, shared through INSTANCE. Loading the class also
 * builds a nested codec mapping for Priority and passes it to copyUnmodifiable without keeping the
 * result.
 */
package com.evrimex.colors.oppo.engine;

public final class NullEncoder4 implements Encoder {
    public static final NullEncoder4 INSTANCE = new NullEncoder4();

    static {
        Class<Priority> priorityClass = Priority.class;

        Class<Priority> priorityClass1 = Priority.class;

        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass1, MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(final Object obj, final Object target) {
        if (obj == null) {
            // The target is cast first, so a target that is not a RecordAppender throws
            // ClassCastException even when the value is null.
            final RecordAppender appender = (RecordAppender) target;
            // Encoding is not supported for any value.
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
