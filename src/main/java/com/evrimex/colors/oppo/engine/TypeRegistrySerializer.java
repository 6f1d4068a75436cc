/*
 * Provides one shared encoder instance. Class loading builds six nested Priority codec entries
 * around a CodecFactory(1), with binder mappers numbered 2 to 6 between them, and passes the chain
 * to copyUnmodifiable without keeping the result. encode raises a NullPointerException for a null
 * item and a ClassCastException for any other.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeRegistrySerializer implements Encoder {
    public static final TypeRegistrySerializer INSTANCE = new TypeRegistrySerializer();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object item, Object data) {
        if (item == null) {
            RecordAppender context = (RecordAppender) data;
            throw null;
        }
        throw new ClassCastException();
    }
}
