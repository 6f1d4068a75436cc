/*
 * Singleton Encoder whose static setup builds a nested, unmodifiable mapping keyed by
 * SettingAnnotation. Its encode method never returns normally.
 */
package com.evrimex.colors.oppo.engine;

public final class SettingEncoder implements Encoder {

    public static final SettingEncoder instance;

    static {
        SettingEncoder obj = new SettingEncoder();
        instance = obj;
        Class<SettingAnnotation> cls = SettingAnnotation.class;
        // Builds four levels of entries, each keyed by SettingAnnotation. ConstantSchema(1) is
        // innermost, then array mappers given 2, 3 and 4 wrap it in turn, and the outermost entry
        // is copied as unmodifiable.
        MapperFactory.copyUnmodifiable(
                MapperFactory.arrayEntry(
                        cls,
                        MapperFactory.arrayMapper(
                                MapperFactory.arrayEntry(
                                        cls,
                                        MapperFactory.arrayMapper(
                                                MapperFactory.arrayEntry(
                                                        cls,
                                                        MapperFactory.arrayMapper(
                                                                MapperFactory.arrayEntry(cls, new ConstantSchema(1)),
                                                                2
                                                        )
                                                ),
                                                3
                                        )
                                ),
                                4
                        )
                )
        );
    }

    @Override
    public final void encode(Object obj, Object recursionBuilder) {
        if (obj == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
