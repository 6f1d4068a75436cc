/*
 * Exposes one shared Encoder whose encode never returns normally, plus a static block that builds
 * a two-level MapperFactory mapping over SettingAnnotation and keeps none of the result.
 */
package com.evrimex.colors.oppo.engine;

public final class ListSchemaBuilder implements Encoder {
    public static final ListSchemaBuilder anamorphic = new ListSchemaBuilder();

    static {
        Class<SettingAnnotation> annotationType = SettingAnnotation.class;
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(annotationType,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(annotationType, new ConstantSchema(1)), 2)),
                3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null first argument throws NullPointerException through throw null; any other argument
        // throws ClassCastException.
        if (obj == null) {
            RecordAppender recordAppenderB = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
