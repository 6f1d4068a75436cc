/*
 * Encoder singleton whose encode never returns normally: a null value ends in a
 * NullPointerException from throw null, and any other value in a ClassCastException. The static
 * block runs its MapperFactory calls once, when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeCellEncoder2 implements Encoder {
    public static final TypeCellEncoder2 INSTANCE = new TypeCellEncoder2();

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
