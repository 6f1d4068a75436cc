/*
 * Encoder singleton whose encode never finishes normally: a null value throws and any other value
 * throws ClassCastException. The static block uses MapperFactory to build a nested unmodifiable
 * mapping keyed by SettingAnnotation.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassTokenSerializer implements Encoder {
    public static final ClassTokenSerializer INSTANCE = new ClassTokenSerializer();

    static {
        Class<SettingAnnotation> typeA = SettingAnnotation.class;
        Class<SettingAnnotation> typeB = SettingAnnotation.class;
        // The innermost entry maps to ConstantSchema(1), and the array mappers with 2 and 3 wrap
        // it in that order.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(typeB, MapperFactory.arrayMapper(MapperFactory.arrayEntry(typeA, new ConstantSchema(1)), 2)), 3)));
    }

    // Encoding is unsupported: always throws.
    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            // On null, the context is cast first, so a context that is not a RecordAppender gives
            // ClassCastException instead of the NullPointerException from throw null.
            RecordAppender recordAppender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
