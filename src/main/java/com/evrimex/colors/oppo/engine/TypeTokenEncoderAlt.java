/*
 * A stateless Encoder singleton whose encode always throws: NullPointerException through throw
 * null for a null value, and ClassCastException for anything else.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeTokenEncoderAlt implements Encoder {

    public static final TypeTokenEncoderAlt INSTANCE;

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            // With a null value, context is cast to RecordAppender first, so a context of another
            // type throws ClassCastException before the NullPointerException.
            RecordAppender recordAppender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new TypeTokenEncoderAlt();

        // Runs once during class initialisation, after INSTANCE is assigned, and builds the nested
        // SettingAnnotation mapper around ConstantSchema(1).
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)), 3)));
    }
}
