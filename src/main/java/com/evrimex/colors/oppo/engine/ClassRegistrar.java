/*
 * Shared singleton encoder whose class initializer builds a Priority codec entry from
 * CodecFactory(1) and hands it to MapperFactory.copyUnmodifiable; encode rejects any non-null item
 * with ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassRegistrar implements Encoder {
    public static final ClassRegistrar instance = new ClassRegistrar();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }

    @Override
    public final void encode(Object item, Object context) {
        if (item == null) {
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
