package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder26 implements Encoder2 {
    public static final ThrowingEncoder26 INSTANCE = new ThrowingEncoder26();

    static {
        MapperFactory.install(MapperFactory.bind(SettingAnnotation.class, MapperFactory.limit(MapperFactory.bind(SettingAnnotation.class, new ConstantSchema(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            EncodingSink sink = (EncodingSink) encoderContext;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
