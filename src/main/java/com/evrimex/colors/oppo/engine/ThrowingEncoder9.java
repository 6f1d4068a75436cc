/*
 * Exposes one shared encoder whose encode call never returns normally. The static block builds a
 * nested codec mapping keyed by Priority and passes it to MapperFactory.copyUnmodifiable without
 * keeping the result.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder9 implements Encoder {
    public static final ThrowingEncoder9 INSTANCE = new ThrowingEncoder9();

    static {
        Class<Priority> annotationType = Priority.class;
        Class<Priority> nextAnnotationType = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(nextAnnotationType,
                        MapperFactory.binderMapper(MapperFactory.codecEntry(annotationType, new CodecFactory(1)), 2)),
                        3)));
    }

    // No value can be encoded: null fails and any other value is rejected.
    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            // throw null raises NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
