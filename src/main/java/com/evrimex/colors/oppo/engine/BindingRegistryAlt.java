/*
 * Singleton Encoder whose static initializer builds a three-level nested mapper keyed on
 * SettingAnnotation.class and hands it to MapperFactory.copyUnmodifiable; the result is not kept
 * in a field.
 */
package com.evrimex.colors.oppo.engine;

public final class BindingRegistryAlt implements Encoder {
    public static final BindingRegistryAlt INSTANCE = new BindingRegistryAlt();

    static {
        Class<SettingAnnotation> type1 = SettingAnnotation.class;
        Class<SettingAnnotation> type2 = SettingAnnotation.class;
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(type2, MapperFactory.arrayMapper(MapperFactory.arrayEntry(type1, new ConstantSchema(3)), 4)),
                5)));
    }

    /**
     * Never returns normally: a null value throws NullPointerException through throw null, and any
     * non-null value throws ClassCastException. The context cast can throw ClassCastException
     * first if context is not a RecordAppender.
     */
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            RecordAppender arrayProcessor = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
