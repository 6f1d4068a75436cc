/*
 * One shared encoder whose encode never returns normally. A null marker reaches throw null, which
 * Java raises as NullPointerException, and any other marker gets ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class RepeatedMarkerEncoder implements Encoder {
    public static final RepeatedMarkerEncoder INSTANCE = new RepeatedMarkerEncoder();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object marker, Object context) {
        if (marker == null) {
            // The context is cast first, so with a null marker, a context that is not a
            // RecordAppender throws ClassCastException instead.
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
