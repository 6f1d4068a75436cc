/*
 * Provides a singleton Encoder whose encode never returns normally: a null value throws
 * NullPointerException via throw null, and any other value throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeAdapterRegistry implements Encoder {

    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    static {
        // Six codecEntry calls keyed on Priority.class alternate with five binderMapper calls
        // taking 2 through 6, innermost around CodecFactory(1); copyUnmodifiable receives the
        // outermost entry.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object out) {
        if (value == null) {
            RecordAppender appender = (RecordAppender) out;
            throw null;
        }
        throw new ClassCastException();
    }
}
