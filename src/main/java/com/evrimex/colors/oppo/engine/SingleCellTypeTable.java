/*
 * Encoder singleton with one level of nesting in its initializer; encode ends in an exception for
 * every input.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Encoder registered with a single nested field descriptor; it accepts no values.
 */
public final class SingleCellTypeTable implements Encoder {
    public static final SingleCellTypeTable INSTANCE = new SingleCellTypeTable();

    static {
        // One SettingAnnotation entry wraps ConstantSchema(1), is mapped with count 2 and is then
        // passed to copyUnmodifiable.
        MapperFactory.copyUnmodifiable(
                MapperFactory.arrayEntry(SettingAnnotation.class,
                        MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
                                new ConstantSchema(1)), 2)));
    }

    @Override
    public void encode(Object value, Object output) {
        // For null, output is cast to RecordAppender and then throw null raises
        // NullPointerException; any non-null value raises ClassCastException.
        if (value == null) {
            RecordAppender appender = (RecordAppender) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
