/*
 * Singleton Encoder that accepts no input. A null object reaches throw null, which raises
 * NullPointerException, and any other object throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeRegistryEncoder implements Encoder {

    public static final TypeRegistryEncoder INSTANCE = new TypeRegistryEncoder();

    static {
        // Nests Priority codec entries around a CodecFactory(1), wrapping them through
        // binderMapper with 2, 3 and 4. This runs once when the class loads.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)),
                3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object output) {
        if (obj == null) {
            RecordAppender fieldSetValue = (RecordAppender) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
