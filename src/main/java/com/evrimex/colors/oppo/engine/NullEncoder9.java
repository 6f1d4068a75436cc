/*
 * Singleton Encoder whose encode never returns normally. Its static initializer creates the
 * instance and builds an unmodifiable copy of a codec entry for Priority.
 */
package com.evrimex.colors.oppo.engine;

public final class NullEncoder9 implements Encoder {
    public static final NullEncoder9 INSTANCE;

    static {
        INSTANCE = new NullEncoder9();
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }

    // Encoding is unsupported; every call throws.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender context = (RecordAppender) obj2;
            // With a null first argument, the cast of obj2 runs first, and throw null then raises
            // NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
