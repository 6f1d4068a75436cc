/*
 * Provides a single shared Encoder instance. Loading the class builds a nested chain of mapper
 * entries keyed by SettingAnnotation and hands it to MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassCellEncoder2 implements Encoder {
    public static final ClassCellEncoder2 INSTANCE;

    static {
        ClassCellEncoder2 classCellEncoder2 = new ClassCellEncoder2();
        INSTANCE = classCellEncoder2;
        Class<SettingAnnotation> cls = SettingAnnotation.class;
        // The chain is built inside out: ConstantSchema(1) is wrapped by arrayMapper with 2, then
        // 4, 5 and 6, and each result becomes the value of a new SettingAnnotation entry.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(cls, MapperFactory.arrayMapper(MapperFactory.arrayEntry(cls, MapperFactory.arrayMapper(MapperFactory.arrayEntry(cls, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)), 4)), 5)), 6)));
    }

    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            RecordAppender recordAppender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
