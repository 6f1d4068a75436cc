package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder4 implements Encoder {
    public static final ObjectEncoder4 INSTANCE = new ObjectEncoder4();

    static {
        // Runs once, when the class is initialized, for example on first access to INSTANCE.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }

    /* No value can be encoded: null ends in a NullPointerException, anything else in a ClassCastException. */
    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            // The cast runs first, so a target of another type throws ClassCastException before
            // throw null raises NullPointerException.
            RecordAppender context = (RecordAppender) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
