/*
 * An Encoder singleton whose encode always throws. Class loading passes a three-level nested array
 * mapping around SettingAnnotation to MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingNestedEncoder implements Encoder {
    public static final ThrowingNestedEncoder INSTANCE = new ThrowingNestedEncoder();

    static {
        Class<SettingAnnotation> annotation = SettingAnnotation.class;
        Class<SettingAnnotation> nestedAnnotation = SettingAnnotation.class;
        // The innermost mapper is built with 2 and the outer one with 3, around a
        // ConstantSchema(1) entry.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(
                        MapperFactory.arrayEntry(nestedAnnotation,
                                MapperFactory.arrayMapper(
                                        MapperFactory.arrayEntry(annotation, new ConstantSchema(1)), 2)), 3)));
    }

    // Encoding is not supported for this type.
    @Override
    public final void encode(Object value, Object ioEncoder) {
        // For a null value, a wrong ioEncoder type gives ClassCastException and otherwise
        // NullPointerException. A non-null value always gives ClassCastException.
        if (value == null) {
            RecordAppender context = (RecordAppender) ioEncoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
