/*
 * An Encoder singleton whose encode never completes normally.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder22 implements Encoder {
    public static final ThrowingEncoder22 INSTANCE = new ThrowingEncoder22();

    static {
        Class<SettingAnnotation> cls = SettingAnnotation.class;
        Class<SettingAnnotation> cls2 = SettingAnnotation.class;
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(cls2, MapperFactory.arrayMapper(MapperFactory.arrayEntry(cls, new ConstantSchema(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null obj ends in a NullPointerException, but the cast of obj2 runs first. So a
        // non-RecordAppender obj2 throws ClassCastException instead. Any non-null obj throws
        // ClassCastException.
        if (obj == null) {
            obj2 = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
