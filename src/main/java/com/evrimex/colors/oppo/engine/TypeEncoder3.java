/*
 * Singleton Encoder whose class initializer builds one SettingAnnotation entry with
 * ConstantSchema(1); encode throws for every input, NullPointerException for a null value,
 * ClassCastException otherwise.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeEncoder3 implements Encoder {
    public static final TypeEncoder3 INSTANCE = new TypeEncoder3();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            RecordAppender ctx = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
