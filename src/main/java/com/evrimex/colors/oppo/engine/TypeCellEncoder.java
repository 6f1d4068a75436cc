package com.evrimex.colors.oppo.engine;

public final class TypeCellEncoder implements ValueEncoder {
    public static final TypeCellEncoder INSTANCE = new TypeCellEncoder();

    static {
        MapperFactory.collector(MapperFactory.cell(SettingAnnotation.class, MapperFactory.array(MapperFactory.cell(SettingAnnotation.class, MapperFactory.array(MapperFactory.cell(SettingAnnotation.class, new ConstantSchema(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every path throws: a null obj casts obj2 and then raises NullPointerException; any other
        // obj raises ClassCastException.
        if (obj == null) {
            RecordAppender appender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
