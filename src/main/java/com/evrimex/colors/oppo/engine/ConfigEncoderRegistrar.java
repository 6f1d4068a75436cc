/*
 * Singleton Encoder whose class initializer nests a Priority codec entry around CodecFactory(1) at
 * level 2. encode throws NullPointerException for null and ClassCastException for anything else.
 */
package com.evrimex.colors.oppo.engine;

public final class ConfigEncoderRegistrar implements Encoder {

    public static final ConfigEncoderRegistrar INSTANCE = new ConfigEncoderRegistrar();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)));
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
