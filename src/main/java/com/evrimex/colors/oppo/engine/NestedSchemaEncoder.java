/*
 * Singleton encoder whose class initializer builds a nested codec mapping for Priority. It starts
 * from CodecFactory(1) and wraps it in codecEntry and binderMapper pairs at levels 2 through 6.
 * The outermost codecEntry is passed to copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class NestedSchemaEncoder implements Encoder {
    public static final NestedSchemaEncoder INSTANCE = new NestedSchemaEncoder();

    static {
        Class<Priority> cls = Priority.class;
        Class<Priority> cls2 = Priority.class;
        Class<Priority> cls3 = Priority.class;
        Class<Priority> cls4 = Priority.class;
        Class<Priority> cls5 = Priority.class;
        // The binderMapper levels are read from the inside out: cls with CodecFactory(1) is
        // wrapped at level 2, then cls2 at 3, cls3 at 4, cls4 at 5 and cls5 at 6. The last level
        // is wrapped once more with Priority.class.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(cls5, MapperFactory.binderMapper(MapperFactory.codecEntry(cls4, MapperFactory.binderMapper(MapperFactory.codecEntry(cls3, MapperFactory.binderMapper(MapperFactory.codecEntry(cls2, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender encoder = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
