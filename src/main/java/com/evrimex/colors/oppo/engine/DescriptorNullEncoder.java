/*
 * Exposes one shared Encoder, INSTANCE. When the class first loads, its static block runs a chain
 * of MapperFactory calls that nests four Priority codec entries, each wrapped through
 * binderMapper, inside copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class DescriptorNullEncoder implements Encoder {
    /**
     * Static initializers run in the order they are written, so this instance exists before the
     * static block below runs.
     */
    public static final DescriptorNullEncoder INSTANCE = new DescriptorNullEncoder();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call throws: a null value throws NullPointerException through throw null, and any
        // other value throws ClassCastException.
        if (value == null) {
            RecordAppender recordAppender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
