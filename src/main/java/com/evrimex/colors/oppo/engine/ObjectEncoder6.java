/*
 * Singleton Encoder whose encode never completes normally: a null value reaches throw null, which
 * raises NullPointerException, and any other value raises ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder6 implements Encoder {
    public static final ObjectEncoder6 INSTANCE = new ObjectEncoder6();

    static {
        // Builds the nested field description; the result is not kept.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)), 3)));
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        if (o == null) {
            RecordAppender context = (RecordAppender) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
