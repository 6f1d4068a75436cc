package com.evrimex.colors.oppo.engine;

public final class MarkerEncoder implements Encoder
{
    /**
     * Shared instance; the class holds no state.
     */
    public static final MarkerEncoder INSTANCE;
    
    // Never encodes: a null value fails with a NullPointerException, anything else with a ClassCastException.
    @Override
    public final void encode(final Object o, final Object o2) {
        if (o == null) {
            final RecordAppender encoderContext = (RecordAppender)o2;
            throw null;
        }
        throw new ClassCastException();
    }
    
    static {
        INSTANCE = new MarkerEncoder();
        // Class loading registers, through TypeRegistry, a SettingAnnotation adapter that wraps
        // arrayOf, called with 2, of a second SettingAnnotation adapter.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)));
    }
}
