/*
 * Singleton encoder whose static setup builds an unmodifiable codec mapping for Priority, and
 * whose encode never returns normally.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassRegistry implements Encoder {
    public static final ClassRegistry INSTANCE = new ClassRegistry();

    static {
        Class<Priority> cls = Priority.class;
        Class<Priority> cls2 = Priority.class;
        // Entries nest inside-out: a codec factory built with 1, then binder mappers tagged 2 and
        // 3, each wrapped in a Priority entry.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(cls2,
                        MapperFactory.binderMapper(MapperFactory.codecEntry(cls, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value reaches throw null and fails with NullPointerException; any other value
        // throws ClassCastException.
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
