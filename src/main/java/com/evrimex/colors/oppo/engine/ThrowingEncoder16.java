package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder16 implements Encoder2 {
    public static final ThrowingEncoder16 INSTANCE = new ThrowingEncoder16();

    static {
        MapperFactory.build(MapperFactory.over(Priority.class,
            MapperFactory.order(MapperFactory.over(Priority.class,
            MapperFactory.order(MapperFactory.over(Priority.class,
            MapperFactory.order(MapperFactory.over(Priority.class, new CodecFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
