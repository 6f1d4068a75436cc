/*
 * Exposes one shared Encoder instance whose encode method accepts no value. When the class loads,
 * its static initializer builds a MapperFactory mapping keyed by SettingAnnotation that nests a
 * ConstantSchema(1) entry inside three arrayMapper layers.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder23 implements Encoder {
    /**
     * The class has no instance fields, so this one instance can be shared.
     */
    public static final ThrowingEncoder23 instance = new ThrowingEncoder23();

    static {
        Class<SettingAnnotation> c = SettingAnnotation.class;
        Class<SettingAnnotation> c1 = SettingAnnotation.class;
        Class<SettingAnnotation> c2 = SettingAnnotation.class;
        // The mapper levels are 2, 3 and 4 from the inner layer to the outer one. c, c1 and c2 all
        // refer to SettingAnnotation.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(c2,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(c1, MapperFactory.arrayMapper(MapperFactory.arrayEntry(c, new ConstantSchema(1)), 2)),
                3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always fails: null throws NullPointerException, anything else ClassCastException.
        if (value == null) {
            // The cast happens first, so a null value with a context that is not a RecordAppender
            // raises ClassCastException.
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
