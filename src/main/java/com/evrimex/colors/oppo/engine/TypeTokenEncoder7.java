/*
 * Encoder whose encode never completes normally: a null value throws a NullPointerException
 * through throw null, and any other value throws ClassCastException. Loading the class first runs
 * a static initializer that nests six SettingAnnotation array entries and passes the result to
 * copyUnmodifiable. The entries are numbered 1 at the innermost ConstantSchema up to 6 at the
 * outermost.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeTokenEncoder7 implements Encoder {
    public static final TypeTokenEncoder7 INSTANCE = new TypeTokenEncoder7();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object recordAppender) {
        if (value == null) {
            RecordAppender context = (RecordAppender) recordAppender;
            throw null;
        }
        throw new ClassCastException();
    }
}
