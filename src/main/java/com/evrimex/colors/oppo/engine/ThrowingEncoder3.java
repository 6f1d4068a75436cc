/*
 * Provides a singleton Encoder whose encode throws in every case: a NullPointerException via throw
 * null when the first argument is null, otherwise a ClassCastException. Loading the class runs
 * MapperFactory calls that nest codecEntry and binderMapper for Priority.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder3 implements Encoder {
    public static final ThrowingEncoder3 instance = new ThrowingEncoder3();

    static {
        Class<Priority> innerType = Priority.class;
        Class<Priority> middleType = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(middleType,
                        MapperFactory.binderMapper(MapperFactory.codecEntry(innerType, new CodecFactory(1)), 2)), 3)));
    }

    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender encoderContext = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
