/*
 * Singleton Encoder whose encode never returns normally; loading the class also builds a nested
 * chain of Priority codec entries.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder5 implements Encoder {
    public static final ThrowingEncoder5 INSTANCE = new ThrowingEncoder5();

    static {
        CodecFactory codecFactory = new CodecFactory(1);
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, codecFactory), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null first argument ends in NullPointerException from throw null; any other value
        // raises ClassCastException.
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
