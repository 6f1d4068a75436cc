/*
 * Encoder singleton that cannot encode: encode throws on every input. Its static initializer
 * builds a six-level nested mapping of SettingAnnotation entries through MapperFactory when the
 * class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class NestedRegistryEncoder implements Encoder {
    public static final NestedRegistryEncoder INSTANCE = new NestedRegistryEncoder();

    static {
        // The innermost level maps SettingAnnotation to ConstantSchema(1); each arrayMapper wraps
        // the previous level with the next tag, 2 through 6, and copyUnmodifiable receives the
        // outermost entry.
        Class<SettingAnnotation> levelOne = SettingAnnotation.class;
        Class<SettingAnnotation> levelTwo = SettingAnnotation.class;
        Class<SettingAnnotation> levelThree = SettingAnnotation.class;
        Class<SettingAnnotation> levelFour = SettingAnnotation.class;
        Class<SettingAnnotation> levelFive = SettingAnnotation.class;
        // Six nested levels, tagged 1 (innermost) through 6
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(levelFive,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(levelFour,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(levelThree,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(levelTwo, MapperFactory.arrayMapper(MapperFactory.arrayEntry(levelOne, new ConstantSchema(1)), 2)),
                3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object source, Object context) {
        // Encoding is never supported by this encoder
        if (source == null) {
            // A null source throws NullPointerException through throw null; any other source
            // throws ClassCastException.
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
