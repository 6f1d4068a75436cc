package com.evrimex.colors.oppo.engine;

public final class EncoderHolder implements v84 {
    public static final EncoderHolder INSTANCE = new EncoderHolder();

    static {
        Class<af9> type = af9.class;
        MapperFactory.register(MapperFactory.of(af9.class,
                MapperFactory.withArity(MapperFactory.of(type, new CodecFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode never returns: null obj throws NullPointerException and anything else
        // ClassCastException.
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
