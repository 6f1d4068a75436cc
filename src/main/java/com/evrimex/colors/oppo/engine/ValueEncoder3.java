/*
 * Provides one shared encoder instance; its static initializer runs the MapperFactory calls once,
 * when the class is initialized.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueEncoder3 implements Encoder {

    public static final ValueEncoder3 INSTANCE = new ValueEncoder3();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object ctx) {
        if (value == null) {
            // the cast still rejects a context of the wrong type
            RecordAppender context = (RecordAppender) ctx;
            throw null;
        }
        // Any non-null value is rejected with a ClassCastException.
        throw new ClassCastException();
    }
}
