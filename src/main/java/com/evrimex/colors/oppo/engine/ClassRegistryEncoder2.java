/*
 * Encoder singleton whose class initializer builds a nested mapping of SettingAnnotation entries,
 * and whose encode method throws for every input.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassRegistryEncoder2 implements Encoder {
    public static final ClassRegistryEncoder2 INSTANCE = new ClassRegistryEncoder2();

    // Registers the annotation type nested eleven levels deep, each level with its own index.
    static {
        Class<SettingAnnotation> type0 = SettingAnnotation.class;
        Class<SettingAnnotation> type1 = SettingAnnotation.class;
        Class<SettingAnnotation> type2 = SettingAnnotation.class;
        Class<SettingAnnotation> type3 = SettingAnnotation.class;
        Class<SettingAnnotation> type4 = SettingAnnotation.class;
        Class<SettingAnnotation> type5 = SettingAnnotation.class;
        Class<SettingAnnotation> type6 = SettingAnnotation.class;
        Class<SettingAnnotation> type7 = SettingAnnotation.class;
        Class<SettingAnnotation> type8 = SettingAnnotation.class;
        Class<SettingAnnotation> type9 = SettingAnnotation.class;
        Class<SettingAnnotation> type10 = SettingAnnotation.class;
        // Built inside out: the innermost entry pairs type0 with ConstantSchema(1) and is wrapped
        // by arrayMapper with 2. Each further entry wraps the previous mapper and gets the next
        // number, and the outermost entry holds the mapper numbered 12 before copyUnmodifiable is
        // applied.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(type10,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(type9,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(type8,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(type7,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(type6,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(type5,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(type4,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(type3,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(type2,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(type1, MapperFactory.arrayMapper(MapperFactory.arrayEntry(type0, new ConstantSchema(1)), 2)),
                3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // A null value ends in throw null, which raises NullPointerException. The cast of target
        // is evaluated first, so a target of the wrong type raises ClassCastException instead.
        if (value == null) {
            RecordAppender output = (RecordAppender) target;
            throw null;
        }
        // Any non-null value raises ClassCastException without touching target.
        throw new ClassCastException();
    }
}
