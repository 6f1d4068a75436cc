/*
 * A singleton encoder that accepts no value: encode throws NullPointerException when given null
 * and ClassCastException for anything else. Class setup creates the shared instance, then passes a
 * SettingAnnotation entry to MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

/**
 * 不支持任何值的编码器：null 时抛出 NullPointerException，其他值抛出 ClassCastException。
 */
public final class NullEncoder10 implements Encoder {
    public static final NullEncoder10 INSTANCE;

    @Override
    public final void encode(Object o, Object l) {
        if (o == null) {
            RecordAppender w = (RecordAppender) l;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        final NullEncoder10 p = new NullEncoder10();
        INSTANCE = p;
        MapperFactory.copyUnmodifiable(
            MapperFactory.arrayEntry(
                SettingAnnotation.class,
                new ConstantSchema(1)
            )
        );
    }
}
