/*
 * Encoder whose encode throws for every input: a null value ends in NullPointerException and any
 * other value in ClassCastException. A static block also builds a SettingAnnotation mapping when
 * the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class UnsupportedValueEncoder implements Encoder {
    public static final UnsupportedValueEncoder INSTANCE = new UnsupportedValueEncoder();

    static {
        Class<SettingAnnotation> type = SettingAnnotation.class;
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(type, new ConstantSchema(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The context type is still checked before the null value is rejected.
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
