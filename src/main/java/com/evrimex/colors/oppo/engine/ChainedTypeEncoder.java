/*
 * Stateless Encoder shared as INSTANCE whose encode ends in an exception for every input: a null
 * value throws NullPointerException after context is cast to RecordAppender, and any other value
 * throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class ChainedTypeEncoder implements Encoder {
    public ChainedTypeEncoder() {
    }

    public static final ChainedTypeEncoder INSTANCE = new ChainedTypeEncoder();

    static {
        // Builds three nested SettingAnnotation entries, with ConstantSchema(1) innermost, wrapped
        // by arrayMapper with 2 and then with 3.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, 
            MapperFactory.arrayMapper(
                MapperFactory.arrayEntry(SettingAnnotation.class, 
                    MapperFactory.arrayMapper(
                        MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1))
                    , 2))
            , 3))
        );
    }

    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            RecordAppender ctx = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
