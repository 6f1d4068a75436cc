/*
 * A stateless singleton Encoder whose static block builds a three-level Priority codec chain when
 * the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeRegistryEncoder2 implements Encoder {
    public static final TypeRegistryEncoder2 INSTANCE = new TypeRegistryEncoder2();

    static {
        // Builds the descriptor chain; the result is not kept.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                        MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object args) {
        // encode never completes normally: a null value ends in the exception raised by throw
        // null, and any other value ends in a ClassCastException.
        if (value == null) {
            RecordAppender source = (RecordAppender) args;
            throw null;
        }
        throw new ClassCastException();
    }

}
