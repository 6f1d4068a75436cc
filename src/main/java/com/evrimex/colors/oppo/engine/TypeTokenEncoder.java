/*
 * A stateless Encoder singleton whose encode never returns normally. A null value ends in the
 * NullPointerException raised by throw null, and any other value ends in ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeTokenEncoder implements Encoder {

    public static final TypeTokenEncoder INSTANCE;

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new TypeTokenEncoder();

        // Runs once at class load, after INSTANCE is set, and nests SettingAnnotation entries
        // around a ConstantSchema(1) through MapperFactory calls.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)), 3)));
    }
}
