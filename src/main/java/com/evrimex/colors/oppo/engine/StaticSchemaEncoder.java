/*
 * Singleton encoder whose class initializer builds an array schema mapping for SettingAnnotation.
 * It wraps ConstantSchema(1) in arrayEntry, then arrayMapper at level 2, then another arrayEntry,
 * and passes the result to copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class StaticSchemaEncoder implements Encoder {
    public static final StaticSchemaEncoder INSTANCE = new StaticSchemaEncoder();

    static {
        Class<SettingAnnotation> cls = SettingAnnotation.class;
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(cls, new ConstantSchema(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender encoder = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
