/*
 * Encoder whose encode never succeeds. A null value throws NullPointerException; any other value
 * throws ClassCastException. The static block builds a MapperFactory mapping once, when the class
 * loads.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder26 implements Encoder {
    public static final ThrowingEncoder26 INSTANCE = new ThrowingEncoder26();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // The context is cast only on the null path; there the NullPointerException follows.
        if (value == null) {
            RecordAppender sink = (RecordAppender) encoderContext;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
