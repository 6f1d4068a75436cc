package com.evrimex.colors.oppo.engine;

public final class TypeCodec implements ValueEncoder {

    public static final TypeCodec INSTANCE = new TypeCodec();

    static {
        // Nests a constant schema under tags 2, 3 and 4. The result of build is not kept.
        DynamicSurface dynamicToken = MapperFactory.wrap(SettingAnnotation.class, new ConstantSchema(1));
        DynamicSurface d2 = MapperFactory.wrap(SettingAnnotation.class, MapperFactory.withTag(dynamicToken, 2));
        DynamicSurface d3 = MapperFactory.wrap(SettingAnnotation.class, MapperFactory.withTag(d2, 3));
        MapperFactory.build(MapperFactory.wrap(SettingAnnotation.class, MapperFactory.withTag(d3, 4)));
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
