/*
 * Provides one shared Encoder instance. Loading the class passes a single SettingAnnotation entry
 * holding ConstantSchema(1) to MapperFactory.copyUnmodifiable, with no arrayMapper wrapping.
 */
package com.evrimex.colors.oppo.engine;

public final class SingleCellEncoder implements Encoder {
    public static final SingleCellEncoder INSTANCE;

    static {
        SingleCellEncoder singleCellEncoder = new SingleCellEncoder();
        INSTANCE = singleCellEncoder;
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)));
    }

    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            RecordAppender recordAppender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
