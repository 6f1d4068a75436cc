package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class TypeCodec implements Encoder {

    public static final TypeCodec INSTANCE = new TypeCodec();

    static {
        // Nests a constant schema under tags 2, 3 and 4. The result of build is not kept.
        HashMap dynamicToken = MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1));
        HashMap d2 = MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(dynamicToken, 2));
        HashMap d3 = MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(d2, 3));
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(d3, 4)));
    }

    @Override
    public final void encode(Object value, Object row) {
        // Encoding is not supported: a null value fails after the row type check, any other value with a cast error.
        if (value == null) {
            RecordAppender encodingContext = (RecordAppender) row;
            throw null;
        }
        throw new ClassCastException();
    }
}
