package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder7 implements Encoder {

    public static final ObjectEncoder7 INSTANCE = new ObjectEncoder7();

    static {
        // Runs once, when the class is first loaded.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Only a null value reaches the context; any other value is rejected.
        if (value == null) {
            RecordAppender encoderContext = (RecordAppender) context;
            // throw null raises NullPointerException, so every call to encode ends in an
            // exception.
            throw null;
        }
        throw new ClassCastException();
    }

}
