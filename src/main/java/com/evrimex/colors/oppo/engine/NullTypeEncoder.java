/*
 * Encoder singleton. Its static block uses MapperFactory to build an unmodifiable nested mapping
 * keyed by SettingAnnotation: a ConstantSchema(1) wrapped by arrayMapper with 2 and then with 3.
 */
package com.evrimex.colors.oppo.engine;

public final class NullTypeEncoder implements Encoder {
    public static final NullTypeEncoder INSTANCE = new NullTypeEncoder();

    static {
        Class<SettingAnnotation> clazz = SettingAnnotation.class;
        Class<SettingAnnotation> clazz1 = SettingAnnotation.class;
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(clazz1, MapperFactory.arrayMapper(MapperFactory.arrayEntry(clazz, new ConstantSchema(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            RecordAppender recordAppender = (RecordAppender) object2;
            throw null;
        } else {
            // Any non-null value is refused with ClassCastException.
            throw new ClassCastException();
        }
    }
}
