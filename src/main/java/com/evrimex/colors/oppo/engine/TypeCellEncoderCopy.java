/*
 * Singleton Encoder whose encode always throws: throw null raises NullPointerException for a null
 * value, and every non-null value gets a ClassCastException. Its static block performs the
 * MapperFactory calls a single time at class loading.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeCellEncoderCopy implements Encoder {
    public static final TypeCellEncoderCopy INSTANCE = new TypeCellEncoderCopy();

    static {
        Class<SettingAnnotation> cls = SettingAnnotation.class;
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(cls, MapperFactory.arrayMapper(MapperFactory.arrayEntry(cls, new ConstantSchema(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object settingAnnotation, Object recordAppender) {
        if (settingAnnotation == null) {
            RecordAppender appender = (RecordAppender) recordAppender;
            throw null;
        }
        throw new ClassCastException();
    }
}
