/*
 * Encoder singleton whose encode never returns normally: a null value throws NullPointerException
 * and any other value throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class SingleTypeEncoder implements Encoder {
    public static final SingleTypeEncoder INSTANCE = new SingleTypeEncoder();

    static {
        // Nests three Priority codec entries: CodecFactory(1) innermost, wrapped by binders
        // numbered 2 and 3.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object serialized, Object ctx) {
        if (serialized == null) {
            RecordAppender encoderContext = (RecordAppender) ctx;
            // The ctx cast runs first, so a ctx that is not a RecordAppender throws
            // ClassCastException before the NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
