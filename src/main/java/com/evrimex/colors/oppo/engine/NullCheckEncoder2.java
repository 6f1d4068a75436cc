/*
 * Encoder singleton whose encode never returns normally: a null value raises NullPointerException,
 * and any other value raises ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class NullCheckEncoder2 implements Encoder {
    public static final NullCheckEncoder2 INSTANCE = new NullCheckEncoder2();

    static {
        Class<Priority> c = Priority.class;
        Class<Priority> c1 = Priority.class;
        Class<Priority> c2 = Priority.class;
        Class<Priority> c3 = Priority.class;
        Class<Priority> c4 = Priority.class;
        // Class initialization builds a nested entry chain for Priority.class. It starts from
        // CodecFactory(1), wraps it in binderMapper levels 2 through 6, and passes the result to
        // copyUnmodifiable.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(c4,
                MapperFactory.binderMapper(MapperFactory.codecEntry(c3,
                MapperFactory.binderMapper(MapperFactory.codecEntry(c2,
                MapperFactory.binderMapper(MapperFactory.codecEntry(c1,
                MapperFactory.binderMapper(MapperFactory.codecEntry(c, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender writer = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
