package com.evrimex.colors.oppo.engine;

public final class ClassRegistryEncoder4 implements Encoder {
    public static final ClassRegistryEncoder4 INSTANCE = new ClassRegistryEncoder4();

    static {
        Class<SettingAnnotation> uri = SettingAnnotation.class;
        Class<SettingAnnotation> targetUri = SettingAnnotation.class;
        MapperFactory.register(MapperFactory.cell(SettingAnnotation.class, MapperFactory.wrap(MapperFactory.cell(targetUri, MapperFactory.wrap(MapperFactory.cell(uri, new ConstantSchema(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object page, Object NONE) {
        if (page == null) {
            RecordAppender appender = (RecordAppender) NONE;
            throw null;
        }
        throw new ClassCastException();
    }
}
