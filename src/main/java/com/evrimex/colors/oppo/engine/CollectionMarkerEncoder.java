/*
 * Singleton Encoder, reached through INSTANCE, whose static initializer builds an unmodifiable
 * Priority codec entry when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class CollectionMarkerEncoder implements Encoder {
    public static final CollectionMarkerEncoder INSTANCE = new CollectionMarkerEncoder();

    static {
        // The inner entry pairs Priority with CodecFactory(1), and binderMapper wraps it with
        // argument 2 before the outer entry is copied.
        MapperFactory.copyUnmodifiable(
                MapperFactory.codecEntry(Priority.class,
                        MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2))
        );
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender encoderContext = (RecordAppender) obj2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
