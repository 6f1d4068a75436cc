/*
 * Exposes a single shared ScopeEncoder instance. Class loading builds a chain of codec mappings
 * for Priority through MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class ScopeEncoder implements Encoder {
    public static final ScopeEncoder INSTANCE = new ScopeEncoder();

    static {
        Class<Priority> firstType = Priority.class;
        Class<Priority> secondType = Priority.class;
        Class<Priority> thirdType = Priority.class;
        // The innermost entry pairs Priority with CodecFactory(1). Each outer binderMapper wraps
        // the level below with 2, then 3, then 4 inside a fresh Priority entry, and
        // copyUnmodifiable receives the outermost one.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(thirdType,
                MapperFactory.binderMapper(MapperFactory.codecEntry(secondType,
                MapperFactory.binderMapper(MapperFactory.codecEntry(firstType, new CodecFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender context = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
