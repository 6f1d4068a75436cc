/*
 * Singleton Encoder whose class initializer passes nested SettingAnnotation entries, built with
 * MapperFactory arrayEntry and arrayMapper, to copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeEncoder2 implements Encoder {
    /**
     * Shared instance, so callers reuse one encoder instead of constructing new ones.
     */
    public static final TypeEncoder2 INSTANCE = new TypeEncoder2();

    static {
        Class<SettingAnnotation> cls = SettingAnnotation.class;
        Class<SettingAnnotation> cls1 = SettingAnnotation.class;
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(cls1,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(cls, new ConstantSchema(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender context = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
