/*
 * Singleton Encoder whose class initialization builds a nested SettingAnnotation mapper through
 * MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder14 implements Encoder {
    public static final ObjectEncoder14 INSTANCE;

    static {
        ObjectEncoder14 objectEncoder14 = new ObjectEncoder14();
        INSTANCE = objectEncoder14;
        // The value from copyUnmodifiable is not stored anywhere.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
                        MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)),
                        3)));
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
