/*
 * Encoder that never writes output: encode throws NullPointerException for a null value, because
 * throw null raises one, and ClassCastException for any other value.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyMessageEncoder implements Encoder {
    public static final EmptyMessageEncoder INSTANCE;

    static {
        INSTANCE = new EmptyMessageEncoder();
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)));
    }

    @Override
    public final void encode(Object value, Object out) {
        if(value == null) {
            RecordAppender appender = (RecordAppender)out;
            throw null;
        }

        throw new ClassCastException();
    }
}
