/*
 * Singleton Encoder whose static initializer nests three codec entries for Priority, joined by
 * binderMapper, and passes them through copyUnmodifiable. encode never returns normally: it throws
 * a NullPointerException for a null instance and a ClassCastException for any other instance.
 */
package com.evrimex.colors.oppo.engine;

public final class RegistryEncoder implements Encoder {
    public static final RegistryEncoder INSTANCE = new RegistryEncoder();

    static {
        Class<Priority> priority = Priority.class;
        Class<Priority> priority1 = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(priority1,
                MapperFactory.binderMapper(MapperFactory.codecEntry(priority, new CodecFactory(3)), 4)), 5)));
    }

    @Override
    public final void encode(Object instance, Object context) {
        if (instance == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
