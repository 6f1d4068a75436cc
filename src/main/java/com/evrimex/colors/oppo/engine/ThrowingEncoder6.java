/*
 * A shared Encoder, INSTANCE, whose static block builds a mapper around SettingAnnotation when the
 * class loads. encode throws on every call: a NullPointerException when the first argument is
 * null, and a ClassCastException otherwise.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder6
implements Encoder {
    public static final ThrowingEncoder6 INSTANCE = new ThrowingEncoder6();

    static {
        Class<SettingAnnotation> settingClass = SettingAnnotation.class;
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(settingClass, new ConstantSchema(1)), 2)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            RecordAppender appender = (RecordAppender) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
