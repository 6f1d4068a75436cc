/*
 * Singleton Encoder whose class initializer builds one Priority codec entry around
 * CodecFactory(1). encode throws NullPointerException for null and ClassCastException for anything
 * else.
 */
package com.evrimex.colors.oppo.engine;

public final class EventEncoderRegistrar implements Encoder {

    public static final EventEncoderRegistrar INSTANCE = new EventEncoderRegistrar();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            throw null;
        }
        // No instance of the encoded type can exist.
        throw new ClassCastException();
    }
}
