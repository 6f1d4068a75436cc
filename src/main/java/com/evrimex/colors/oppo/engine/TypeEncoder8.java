/*
 * Singleton Encoder whose static initializer runs once when the class loads and creates INSTANCE.
 * The initializer then composes a nested chain of array mappers over SettingAnnotation around a
 * ConstantSchema of 1, with 2 and 3 passed at the outer levels. The chain is handed to
 * MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeEncoder8 implements Encoder {
    public static final TypeEncoder8 INSTANCE;

    static {
        TypeEncoder8 typeEncoder8 = new TypeEncoder8();
        INSTANCE = typeEncoder8;
        Class<SettingAnnotation> cls = SettingAnnotation.class;
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(cls, MapperFactory.arrayMapper(MapperFactory.arrayEntry(cls, MapperFactory.arrayMapper(MapperFactory.arrayEntry(cls, new ConstantSchema(1)), 2)), 3)));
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
