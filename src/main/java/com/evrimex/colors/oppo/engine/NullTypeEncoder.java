package com.evrimex.colors.oppo.engine;

public final class NullTypeEncoder implements Encoder {
    public static final NullTypeEncoder INSTANCE = new NullTypeEncoder();

    static {
        Class<SettingAnnotation> clazz = SettingAnnotation.class;
        Class<SettingAnnotation> clazz1 = SettingAnnotation.class;
        MapperFactory.register(MapperFactory.wrap(SettingAnnotation.class, MapperFactory.withTag(MapperFactory.wrap(clazz1, MapperFactory.withTag(MapperFactory.wrap(clazz, new ConstantSchema(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        // Every path throws: null gives a NullPointerException from throw null, and anything else
        // a ClassCastException.
        if (object == null) {
            RecordAppender recordAppender = (RecordAppender) object2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
