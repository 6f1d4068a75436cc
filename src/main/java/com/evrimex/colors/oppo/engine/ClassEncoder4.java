/*
 * Singleton encoder whose class loading builds a SettingAnnotation mapping nested four levels
 * deep, with a ConstantSchema(1) innermost and mapper levels numbered 2 to 4, and passes it to
 * MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassEncoder4 implements Encoder {
    public static final ClassEncoder4 INSTANCE = new ClassEncoder4();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            RecordAppender context = (RecordAppender) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
