package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class RepeatedMarkerEncoder implements Encoder {
    public static final RepeatedMarkerEncoder INSTANCE = new RepeatedMarkerEncoder();

    static {
        Class<SettingAnnotation> cls = SettingAnnotation.class;
        Class<SettingAnnotation> cls2 = SettingAnnotation.class;
        HashMap builderAdd = MapperFactory.arrayEntry(cls, new ConstantSchema(1));
        HashMap builderAdd2 = MapperFactory.arrayEntry(cls2, MapperFactory.arrayMapper(builderAdd, 2));
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(builderAdd2, 3)));
    }

    @Override
    public final void encode(Object marker, Object context) {
        if (marker == null) {
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
