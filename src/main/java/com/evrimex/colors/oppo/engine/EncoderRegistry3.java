/*
 * A single shared Encoder whose encode never returns normally. The static block builds Priority
 * codec entries nested at levels 2 to 5 around a CodecFactory(1) and passes them to
 * copyUnmodifiable, dropping the result.
 */
package com.evrimex.colors.oppo.engine;

final public class EncoderRegistry3 implements Encoder {
    public static final EncoderRegistry3 INSTANCE = new EncoderRegistry3();

    // Runs the annotation chain once when the class loads
    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    final public void encode(Object data, Object compressor) {
        if (data == null) {
            // The cast runs first, so a compressor that is not a RecordAppender fails here, and
            // "throw null" raises a NullPointerException.
            RecordAppender context = (RecordAppender) compressor;
            throw null;
        }
        throw new ClassCastException();
    }
}
