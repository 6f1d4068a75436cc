/*
 * Exposes one shared instance as INSTANCE. The static initializer also builds a MapperFactory
 * mapping keyed on Priority, which wraps a CodecFactory with binderMapper and passes the result to
 * copyUnmodifiable without keeping its return value.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder2 implements Encoder {
    public static final ObjectEncoder2 INSTANCE;

    static {
        ObjectEncoder2 objectEncoder2 = new ObjectEncoder2();
        INSTANCE = objectEncoder2;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)));
    }

    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
