/*
 * Same shape as ListSchemaBuilder but ten levels deep: a shared Encoder whose encode never returns
 * normally, and a static block whose MapperFactory result is not kept.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeSchemaBuilder implements Encoder {
    public static final TypeSchemaBuilder anamorphic = new TypeSchemaBuilder();

    static {
        Class<SettingAnnotation> annotationType = SettingAnnotation.class;
        // The mapping is built from the inside out: ConstantSchema(1) is wrapped by arrayMapper
        // with 2, then 3, and so on up to 10, with each level keyed by SettingAnnotation. The
        // return value of copyUnmodifiable is dropped, so only side effects of these calls remain.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(annotationType,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(annotationType,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(annotationType,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(annotationType,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(annotationType,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(annotationType,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(annotationType,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(annotationType,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(annotationType, new ConstantSchema(1)), 2)),
                3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null argument throws NullPointerException through throw null, and a non-null one
        // throws ClassCastException, so no input is ever encoded.
        if (obj == null) {
            RecordAppender recordAppenderB = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
