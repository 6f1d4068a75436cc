/*
 * Holds a shared Encoder whose encode always ends by throwing, and whose class setup builds a
 * nested mapping seven levels deep, each level keyed by SettingAnnotation.class.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassCastEncoder2 implements Encoder {
    public static final ClassCastEncoder2 INSTANCE;

    @Override
    public final void encode(Object value, Object dst) {
        // A null value first casts dst to RecordAppender, which throws ClassCastException if dst
        // is another type, and then throws NullPointerException; any non-null value throws
        // ClassCastException, so no call returns normally.
        if (value == null) {
            RecordAppender appender = (RecordAppender)dst;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        ClassCastEncoder2 encoder = new ClassCastEncoder2();
        INSTANCE = encoder;
        Class<SettingAnnotation> tagLevel1 = SettingAnnotation.class;
        Class<SettingAnnotation> tagLevel2 = SettingAnnotation.class;
        Class<SettingAnnotation> tagLevel3 = SettingAnnotation.class;
        Class<SettingAnnotation> tagLevel4 = SettingAnnotation.class;
        Class<SettingAnnotation> tagLevel5 = SettingAnnotation.class;
        Class<SettingAnnotation> tagLevel6 = SettingAnnotation.class;
        // The innermost entry maps SettingAnnotation.class to ConstantSchema(1); each enclosing
        // arrayMapper wraps the level below with the counts 2 through 7, working outward.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(tagLevel6,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(tagLevel5,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(tagLevel4,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(tagLevel3,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(tagLevel2, MapperFactory.arrayMapper(MapperFactory.arrayEntry(tagLevel1, new ConstantSchema(1)), 2)),
                3)), 4)), 5)), 6)), 7)));
    }

}
