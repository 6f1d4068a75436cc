package com.evrimex.colors.oppo.engine;

public final class ConfigCodec implements Encoder {
    public static final ConfigCodec INSTANCE;

    static {
        ConfigCodec configCodec = new ConfigCodec();
        INSTANCE = configCodec;
        Class cls = Priority.class;
        MapperFactory.install(MapperFactory.forClass(Priority.class, MapperFactory.withDepth(MapperFactory.forClass(cls, new CodecFactory(1)), 2)));
    }

    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
