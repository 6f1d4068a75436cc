/*
 * Singleton Encoder whose static initializer passes one SettingAnnotation array entry, built from
 * ConstantSchema(1), to MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class NullEncoder6 implements Encoder {
    public static final NullEncoder6 INSTANCE = new NullEncoder6();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
