/*
 * Stateless singleton Encoder whose encode always throws; loading the class also builds a mapper
 * structure keyed by SettingAnnotation.class through MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class ArrayTypeBinding implements Encoder {

    public static final ArrayTypeBinding INSTANCE = new ArrayTypeBinding();

    static {
        // Nests two arrayEntry levels for SettingAnnotation.class, the inner one around a
        // ConstantSchema, and hands the result to copyUnmodifiable.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)));
    }

    // Encoding is not supported here: every call ends in an exception.
    @Override
    public final void encode(Object obj, Object recordAppender) {
        if (obj == null) {
            RecordAppender appender = (RecordAppender) recordAppender;
            // throw null raises NullPointerException, but the cast above runs first, so a
            // non-RecordAppender argument gives ClassCastException instead.
            throw null;
        }
        throw new ClassCastException();
    }
}
