/*
 * A singleton encoder whose class loading builds a five-level nested codec mapping for Priority.
 * The binder layers are numbered 2 to 5 around an innermost CodecFactory(1).
 */
package com.evrimex.colors.oppo.engine;

public final class TaggedRecordEncoder implements Encoder {
    public static final TaggedRecordEncoder INSTANCE = new TaggedRecordEncoder();

    static {
        // Runs once at class initialization, after INSTANCE is created, because static
        // initializers run in source order.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override // com.evrimex.colors.oppo.engine.RecordEncoder
    public final void encode(Object value, Object target) {
        // Accepts no value: null ends in a NullPointerException, anything else in a ClassCastException.
        if (value == null) {
            RecordAppender w = (RecordAppender) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
