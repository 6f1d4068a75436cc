/*
 * Encoder singleton that, when the class loads, builds an unmodifiable map entry keyed by
 * SettingAnnotation. encode never completes normally: throw null raises NullPointerException when
 * obj is null, and any other obj gets ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class NullEncoder8 implements Encoder {
    public static final NullEncoder8 anamorphic = new NullEncoder8();

    static {
        ConstantSchema constantSchema = new ConstantSchema(1);
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, constantSchema));
    }

    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
