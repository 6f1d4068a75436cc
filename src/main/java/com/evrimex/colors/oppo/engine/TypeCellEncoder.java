/*
 * Singleton Encoder whose class initializer builds an unmodifiable mapper nesting
 * SettingAnnotation array entries three deep around ConstantSchema(1); encode throws
 * NullPointerException on a null first argument and ClassCastException otherwise.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeCellEncoder implements Encoder {
    public static final TypeCellEncoder INSTANCE = new TypeCellEncoder();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender appender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
