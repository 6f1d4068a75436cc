/*
 * Encoder whose encode never completes normally. A null value raises NullPointerException, and any
 * other value raises ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder14 implements Encoder
{
    public static final ThrowingEncoder14 INSTANCE = new ThrowingEncoder14();
    
    static {
        // Runs once when the class loads, building a codec entry for Priority.
        final Class<Priority> markerClass = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(markerClass, new CodecFactory(1)), 2)));
    }
    
    @Override
    public final void encode(final Object value, final Object context) {
        if (value == null) {
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
