/*
 * Provides a single shared Encoder whose encode never completes normally: a null subject ends in a
 * NullPointerException, and any other subject ends in a ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassEncoderRegistrar implements Encoder {
    public static final ClassEncoderRegistrar INSTANCE = new ClassEncoderRegistrar();

    @Override
    public final void encode(Object subject, Object visitor) {
        if (subject == null) {
            RecordAppender context = (RecordAppender)visitor;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        // Runs at class initialization and builds three nested Priority codec entries, with
        // CodecFactory(1) innermost, then wrapped by binderMapper with 2 and again with 3.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)));
    }
}
