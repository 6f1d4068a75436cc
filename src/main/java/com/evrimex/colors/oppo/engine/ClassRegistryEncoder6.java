/*
 * Exposes a singleton encoder that never produces output, and class loading builds nested codec
 * mappings keyed on Priority.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassRegistryEncoder6 implements Encoder {

    public static final ClassRegistryEncoder6 INSTANCE = new ClassRegistryEncoder6();

    static {
        Class<Priority> cls = Priority.class;
        // Wraps a Priority entry built on CodecFactory(1) in a binder mapper with 2, rewraps it as
        // a Priority entry, and repeats with 3 before copying.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(cls, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, new CodecFactory(1)), 2)), 3)));
    }

    /**
     * Every call ends in an exception: a null value throws NullPointerException through throw
     * null, and any other value throws ClassCastException.
     */
    @Override
    public final void encode(Object value, Object target) {
        // no encoding is available for this type
        if (value == null) {
            RecordAppender context = (RecordAppender) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
