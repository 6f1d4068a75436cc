/*
 * Singleton encoder whose encode always throws. Loading the class also passes a Priority codec
 * entry, built with CodecFactory(1), to MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueEncoder5 implements Encoder {

    public static final ValueEncoder5 INSTANCE = new ValueEncoder5();

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            RecordAppender recordAppender = (RecordAppender) object2;
            // throw null raises NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        MapperFactory.copyUnmodifiable(
                MapperFactory.codecEntry(
                    Priority.class,
                    new CodecFactory(1)
                )
        );
    }
}
