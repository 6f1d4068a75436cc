/*
 * Encoder with one shared INSTANCE. Static initializers run in textual order, so INSTANCE is
 * created before the static block. That block runs once when the class initializes and builds its
 * MapperFactory chain from the inside out: arrayEntry with ConstantSchema(1) runs first, then the
 * mappers from 2 up to 5 alternate with the entries, and copyUnmodifiable runs last.
 */
package com.evrimex.colors.oppo.engine;

public final class SchemaSettingEncoder implements Encoder {
    public static final SchemaSettingEncoder INSTANCE = new SchemaSettingEncoder();

    static {
        // Registers one root schema: five SettingAnnotation entries nested inside each other,
        // numbered 5 down to 2 inward. A ConstantSchema(1) sits at the centre.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
                MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)),
                3)), 4)), 5)));
    }

    @Override
    public final void encode(Object setting, Object appender) {
        if (setting == null) {
            RecordAppender recordAppender = (RecordAppender) appender;
            throw null;
        }
        throw new ClassCastException();
    }
}
