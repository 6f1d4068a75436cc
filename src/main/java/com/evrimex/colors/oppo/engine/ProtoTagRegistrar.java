/*
 * A singleton Encoder whose class load builds one Priority codec entry over CodecFactory(1). It
 * has none of the binderMapper wrapping that the PriorityEncoder classes use.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Singleton encoder whose descriptor is one ProtoTag property carrying value 1, with no tag
 * wrapper.
 */
public final class ProtoTagRegistrar implements Encoder {
    public static final ProtoTagRegistrar INSTANCE = new ProtoTagRegistrar();

    // Builds the field descriptor once when the class is loaded.
    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // A null value casts context first, and any non-null value goes straight to
            // ClassCastException.
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
