/*
 * Singleton Encoder that rejects every value it is given. Its class initializer builds a
 * three-level nested Priority codec entry chain, and encode never writes anything.
 */
package com.evrimex.colors.oppo.engine;

public final class ChainedEventEncoderRegistrar implements Encoder {

    public static final ChainedEventEncoderRegistrar INSTANCE = new ChainedEventEncoderRegistrar();

    static {
        // The innermost entry wraps CodecFactory(1), and the two outer entries bind it at levels 2
        // and then 3.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                        MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value raises NullPointerException; any other value raises ClassCastException.
        if (value == null) {
            throw null;
        }
        // No instance of the encoded type can exist.
        throw new ClassCastException();
    }
}
