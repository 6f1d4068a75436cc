/*
 * A singleton Encoder whose encode never returns normally. A null first argument hits throw null,
 * which raises NullPointerException, and any other value raises ClassCastException. Class
 * initialization passes a codec entry for Priority through MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class StubEncoder implements Encoder {
    public static final StubEncoder INSTANCE = new StubEncoder();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender encoderContext = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
