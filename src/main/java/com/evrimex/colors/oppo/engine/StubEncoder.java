package com.evrimex.colors.oppo.engine;

public final class StubEncoder implements Encoder2 {
    public static final StubEncoder INSTANCE = new StubEncoder();

    static {
        // Binds Priority to codec factory 1 once, when this class is first loaded.
        MapperFactory.register(MapperFactory.bind(Priority.class, new CodecFactory(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
