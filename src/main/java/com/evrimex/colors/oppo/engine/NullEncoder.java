/*
 * An Encoder singleton whose encode never returns normally. Loading the class also builds a nested
 * schema through MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class NullEncoder implements Encoder {
    public static final NullEncoder INSTANCE;

    static {
        INSTANCE = new NullEncoder();
        // Registers the schema for indices 2 to 4
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
                        MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
                                MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
                                        new ConstantSchema(1)),
                                2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object output) {
        if(value == null) {
            // The cast runs first, so an output that is not a RecordAppender gives
            // ClassCastException before the NullPointerException from throw null.
            RecordAppender appender = (RecordAppender) output;
            throw null;
        } else {
            // Any non-null value is rejected with ClassCastException.
            throw new ClassCastException();
        }
    }
}
