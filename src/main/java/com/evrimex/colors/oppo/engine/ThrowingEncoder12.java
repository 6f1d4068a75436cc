/*
 * An Encoder singleton whose encode always throws. Class loading runs a one-time MapperFactory
 * setup around SettingAnnotation and a ConstantSchema(1).
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder12 implements Encoder {
    public static final ThrowingEncoder12 INSTANCE = new ThrowingEncoder12();

    // Encoding is not supported for this type.
    @Override
    public final void encode(Object object, Object ioEncoder) {
        // The cast runs before throw null. An ioEncoder that is not a RecordAppender therefore
        // throws ClassCastException, and otherwise a NullPointerException is thrown.
        if (object == null) {
            RecordAppender context = (RecordAppender) ioEncoder;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<SettingAnnotation> annotation = SettingAnnotation.class;
        MapperFactory.copyUnmodifiable(
                MapperFactory.arrayEntry(SettingAnnotation.class,
                        MapperFactory.arrayMapper(
                                MapperFactory.arrayEntry(annotation, new ConstantSchema(1)),
                                2)));
    }
}
