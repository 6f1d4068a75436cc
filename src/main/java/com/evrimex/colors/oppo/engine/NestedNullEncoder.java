/*
 * Singleton Encoder. Its static initializer nests three MapperFactory codec entries for Priority,
 * wrapping the inner two with binderMapper arguments 2 and 3, and passes the chain to
 * copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class NestedNullEncoder implements Encoder {
    public static final NestedNullEncoder INSTANCE = new NestedNullEncoder();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
