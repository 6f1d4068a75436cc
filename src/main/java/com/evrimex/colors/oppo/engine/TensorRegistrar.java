/*
 * Singleton encoder whose class initializer builds a three-level nested array-mapper structure
 * keyed by SettingAnnotation. Its encode method never completes normally.
 */
package com.evrimex.colors.oppo.engine;

public final class TensorRegistrar implements Encoder {
    public static final TensorRegistrar INSTANCE = new TensorRegistrar();

    // Registers the nested annotated descriptors when the class is loaded.
    static {
        Class<SettingAnnotation> innerType = SettingAnnotation.class;
        Class<SettingAnnotation> middleType = SettingAnnotation.class;
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(middleType, MapperFactory.arrayMapper(MapperFactory.arrayEntry(innerType, new ConstantSchema(1)), 2)), 3)));
    }

    public final void encode(Object value, Object format) {
        if (value == null) {
            RecordAppender context = (RecordAppender) format;
            // throw null raises NullPointerException for a null value; any non-null value ends in
            // ClassCastException instead.
            throw null;
        }
        throw new ClassCastException();
    }
}
