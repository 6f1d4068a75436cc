/*
 * Encoder singleton whose class initializer builds a nested mapping and whose encode method never
 * returns normally.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Encoder registered with a nested field descriptor; it accepts no values.
 */
public final class CellTypeTable implements Encoder {
    /**
     * The shared instance is created before the static block runs, because static initializers
     * execute in textual order.
     */
    public static final CellTypeTable INSTANCE = new CellTypeTable();

    static {
        // Seven SettingAnnotation entries nest around ConstantSchema(1), with each outer
        // arrayMapper taking the next count from 2 to 7; copyUnmodifiable receives the outermost
        // one.
        MapperFactory.copyUnmodifiable(
                MapperFactory.arrayEntry(SettingAnnotation.class,
                        MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
                                MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
                                        MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
                                                MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
                                                        MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
                                                                MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
                                                                        new ConstantSchema(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public void encode(Object value, Object output) {
        // Every call throws. A null value first casts output to RecordAppender, so a wrong output
        // type gives ClassCastException, and then throw null raises NullPointerException; any
        // non-null value raises ClassCastException.
        if (value == null) {
            RecordAppender appender = (RecordAppender) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
