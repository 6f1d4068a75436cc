/*
 * Encoder singleton whose class initializer builds a nested, unmodifiable mapping keyed by
 * SettingAnnotation, and whose encode method throws on every input.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeAdapterRegistry3 implements Encoder {
    /**
     * Declared before the static block, so this instance exists by the time the block runs.
     */
    public static final TypeAdapterRegistry3 instance = new TypeAdapterRegistry3();

    static {
        // Four entries keyed by SettingAnnotation nest inside each other with levels 4, 3 and 2,
        // with ConstantSchema(1) innermost; copyUnmodifiable wraps the outermost entry.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(
                SettingAnnotation.class,
                MapperFactory.arrayMapper(
                        MapperFactory.arrayEntry(
                                SettingAnnotation.class,
                                MapperFactory.arrayMapper(
                                        MapperFactory.arrayEntry(
                                                SettingAnnotation.class,
                                                MapperFactory.arrayMapper(
                                                        MapperFactory.arrayEntry(
                                                                SettingAnnotation.class,
                                                                new ConstantSchema(1)
                                                        ),
                                                        2
                                                )
                                        ),
                                        3
                                )
                        ),
                        4
                )
        ));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            RecordAppender encodingContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
