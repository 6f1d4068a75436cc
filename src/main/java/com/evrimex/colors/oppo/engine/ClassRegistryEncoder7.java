/*
 * Singleton Encoder that accepts no value, since encode throws on every input. Loading the class
 * also builds three nested Priority codec entries through MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassRegistryEncoder7 implements Encoder {
    public static final ClassRegistryEncoder7 INSTANCE = new ClassRegistryEncoder7();

    static {
        // Runs once at class load, after INSTANCE exists. It wraps a CodecFactory(1) entry in
        // binder mappers with 2 and then 3, then copies the result as unmodifiable.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)));
    }

    // No value is encodable: null ends in a NullPointerException, anything else in a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // With a null value, a context that is not a RecordAppender raises ClassCastException
            // here, before the NullPointerException.
            RecordAppender recordAppender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
