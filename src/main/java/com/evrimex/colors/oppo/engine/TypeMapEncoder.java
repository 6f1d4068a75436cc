/*
 * Singleton Encoder whose class loading builds a nested Priority mapping. No call to encode
 * returns normally.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeMapEncoder implements Encoder {
    public static final TypeMapEncoder INSTANCE = new TypeMapEncoder();

    static {
        Class<Priority> classA = Priority.class;
        Class<Priority> classB = Priority.class;
        Class<Priority> classC = Priority.class;
        Class<Priority> classD = Priority.class;
        // CodecFactory(1) sits innermost under five codecEntry levels, and binderMapper links them
        // with 2 through 5 from the inside out.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(classD, MapperFactory.binderMapper(MapperFactory.codecEntry(classC, MapperFactory.binderMapper(MapperFactory.codecEntry(classB, MapperFactory.binderMapper(MapperFactory.codecEntry(classA, new CodecFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // obj2 is cast to RecordAppender first. A null obj then throws NullPointerException
        // through throw null, and a non-null obj throws ClassCastException.
        if (obj == null) {
            RecordAppender encoderContext = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
