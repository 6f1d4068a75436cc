/*
 * Exposes one shared Encoder instance whose encode method accepts no value. When the class loads,
 * its static initializer also builds a MapperFactory mapping keyed by SettingAnnotation that wraps
 * a ConstantSchema(1) entry in one arrayMapper layer.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassEncoder5 implements Encoder {
    /**
     * The class has no instance fields, so callers can share this one instance.
     */
    public static final ClassEncoder5 instance = new ClassEncoder5();

    static {
        Class<SettingAnnotation> c = SettingAnnotation.class;
        // This runs once during class initialization, after instance above is created, because
        // static initializers execute in source order.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(c, new ConstantSchema(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always fails: null throws NullPointerException, anything else ClassCastException.
        if (value == null) {
            // The cast comes before the throw, so a null value with a context that is not a
            // RecordAppender gives ClassCastException instead.
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
