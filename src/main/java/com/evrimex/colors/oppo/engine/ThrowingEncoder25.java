/*
 * Encoder singleton whose encode call never completes normally; a static block builds a nested
 * SettingAnnotation mapping when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder25 implements Encoder {
    public static final ThrowingEncoder25 INSTANCE = new ThrowingEncoder25();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The context is cast before throwing, so a context that is not a RecordAppender fails
        // with ClassCastException; otherwise throwing null raises NullPointerException.
        if (value == null) {
            RecordAppender recordAppender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
