/*
 * Holds a shared singleton encoder; loading the class runs a static initializer that builds a
 * nested mapping through MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeEncoder5 implements Encoder {
    public static final TypeEncoder5 INSTANCE = new TypeEncoder5();

    static {
        // Nests three arrayEntry levels for SettingAnnotation, with arrayMapper sizes 2 and 3
        // around a ConstantSchema(1) at the core.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)), 3)));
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
