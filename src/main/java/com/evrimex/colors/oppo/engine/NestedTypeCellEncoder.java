/*
 * Singleton Encoder whose class initializer builds an unmodifiable mapper nesting
 * SettingAnnotation array entries five deep around ConstantSchema(1).
 */
package com.evrimex.colors.oppo.engine;

public final class NestedTypeCellEncoder implements Encoder {
    public static final NestedTypeCellEncoder INSTANCE = new NestedTypeCellEncoder();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode never returns: a null first argument throws NullPointerException through throw
        // null, and anything else throws ClassCastException.
        if (obj == null) {
            RecordAppender appender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
