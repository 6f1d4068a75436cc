/*
 * Offers one shared instance whose encode never returns normally: a null first argument throws
 * NullPointerException and any other value throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class NullableEncoder implements Encoder {

    public static final NullableEncoder INSTANCE = new NullableEncoder();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
