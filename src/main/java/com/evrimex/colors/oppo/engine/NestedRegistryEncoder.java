package com.evrimex.colors.oppo.engine;

public final class NestedRegistryEncoder implements Encoder {
    public static final NestedRegistryEncoder INSTANCE = new NestedRegistryEncoder();

    static {
        // All five locals name the same annotation class, so only the tags tell the levels apart.
        Class<SettingAnnotation> levelOne = SettingAnnotation.class;
        Class<SettingAnnotation> levelTwo = SettingAnnotation.class;
        Class<SettingAnnotation> levelThree = SettingAnnotation.class;
        Class<SettingAnnotation> levelFour = SettingAnnotation.class;
        Class<SettingAnnotation> levelFive = SettingAnnotation.class;
        // Six nested levels, tagged 1 (innermost) through 6
        MapperFactory.register(MapperFactory.wrap(SettingAnnotation.class,
                MapperFactory.withTag(MapperFactory.wrap(levelFive,
                MapperFactory.withTag(MapperFactory.wrap(levelFour,
                MapperFactory.withTag(MapperFactory.wrap(levelThree,
                MapperFactory.withTag(MapperFactory.wrap(levelTwo, MapperFactory.withTag(MapperFactory.wrap(levelOne, new SettingTag(1)), 2)),
                3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object source, Object context) {
        // Encoding is never supported by this encoder
        if (source == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            // A null source raises NullPointerException; any other source raises
            // ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
