/*
 * Singleton Encoder whose encode never returns normally. A null page casts the second argument to
 * RecordAppender and then throws a NullPointerException, and any non-null page throws
 * ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassRegistryEncoder4 implements Encoder {
    public static final ClassRegistryEncoder4 INSTANCE = new ClassRegistryEncoder4();

    static {
        Class<SettingAnnotation> uri = SettingAnnotation.class;
        Class<SettingAnnotation> targetUri = SettingAnnotation.class;
        // Nests three arrayEntry and arrayMapper levels, each keyed by SettingAnnotation, around a
        // ConstantSchema(1), and passes the result to copyUnmodifiable.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(targetUri, MapperFactory.arrayMapper(MapperFactory.arrayEntry(uri, new ConstantSchema(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object page, Object NONE) {
        if (page == null) {
            RecordAppender appender = (RecordAppender) NONE;
            throw null;
        }
        throw new ClassCastException();
    }
}
