/*
 * A singleton Encoder. Its static initializer builds a mapper entry for Priority once, when the
 * class loads, and passes it to copyUnmodifiable. encode never returns normally: a null first
 * argument makes throw null raise NullPointerException, and anything else throws
 * ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class ConfigCodec implements Encoder {
    public static final ConfigCodec INSTANCE;

    static {
        ConfigCodec configCodec = new ConfigCodec();
        INSTANCE = configCodec;
        Class cls = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, new CodecFactory(1)), 2)));
    }

    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender encoderContext = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
