/*
 * Provides a single Encoder whose encode never returns normally. At class initialization it passes
 * a SettingAnnotation array entry, built from ConstantSchema(1), to
 * MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoderRegistrar implements Encoder {
    public static final ThrowingEncoderRegistrar INSTANCE = new ThrowingEncoderRegistrar();

    @Override
    public final void encode(Object subject, Object visitor) {
        if (subject == null) {
            RecordAppender context = (RecordAppender)visitor;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)));
    }
}
