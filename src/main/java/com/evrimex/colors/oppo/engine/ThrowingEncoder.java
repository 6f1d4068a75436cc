/*
 * Encoder whose encode always throws. Loading the class also assembles a nested, unmodifiable
 * codec mapping for Priority.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder implements Encoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        // The chain is built from the inside out: CodecFactory(1) goes in the inner Priority
        // entry, which binderMapper wraps with 2 and then again with 3.
        Class<Priority> innerMarker = Priority.class;
        Class<Priority> middleMarker = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(middleMarker,
                        MapperFactory.binderMapper(MapperFactory.codecEntry(innerMarker, new CodecFactory(1)), 2)), 3)));
    }

    // This type cannot be encoded; every call ends in an exception.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender context = (RecordAppender) obj2;
            // throw null raises a NullPointerException, so null input fails differently from every
            // other value.
            throw null;
        }
        throw new ClassCastException();
    }
}
