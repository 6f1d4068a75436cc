/*
 * An encoder singleton whose encode never writes anything: a null value ends in a
 * NullPointerException, and any other value raises ClassCastException. A static initializer builds
 * a nested array-mapper chain over SettingAnnotation when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassCodecEncoder implements Encoder {
    /**
     * The class has no other fields, so this single instance can be shared by all callers.
     */
    public static final ClassCodecEncoder INSTANCE = new ClassCodecEncoder();

    // Registers the nested tag chain (1, 2, 3) for CollectionMarker
    static {
        Class<SettingAnnotation> markerClass = SettingAnnotation.class;
        Class<SettingAnnotation> nestedMarkerClass = SettingAnnotation.class;
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(nestedMarkerClass, MapperFactory.arrayMapper(MapperFactory.arrayEntry(markerClass, new ConstantSchema(1)), 2)),
                3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The context is cast before throw null runs, so a context that is not a RecordAppender
        // gives ClassCastException instead of NullPointerException.
        if (value == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
