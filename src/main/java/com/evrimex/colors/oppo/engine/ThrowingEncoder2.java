package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder2 implements Encoder {
    /**
     * Shared instance; the class holds no state.
     */
    public static final ThrowingEncoder2 INSTANCE = new ThrowingEncoder2();
    
    // Never encodes: a null value fails with a NullPointerException, anything else with a ClassCastException.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender encoderContext = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
    
    static {
        // Loading this class registers a Priority collector, built from CodecFactory(1), with
        // TypeRegistry.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }
}
