package com.evrimex.colors.oppo.engine;

/**
 * encode never returns normally: null throws NullPointerException, and any other value throws
 * ClassCastException.
 */
public final class ThrowingEncoder14 implements Encoder2
{
    public static final ThrowingEncoder14 INSTANCE = new ThrowingEncoder14();
    
    static {
        // This runs once at class load, after INSTANCE has been created.
        final Class<CollectionMarker> markerClass = CollectionMarker.class;
        TypeRegistry.register(TypeRegistry.typeOf(CollectionMarker.class, TypeRegistry.variant(TypeRegistry.typeOf(markerClass, new ElementAdapterFactory(1)), 2)));
    }
    
    @Override
    public final void encode(final Object value, final Object context) {
        if (value == null) {
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
