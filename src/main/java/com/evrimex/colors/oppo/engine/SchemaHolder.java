/*
 * Creates the singleton, and its static initializer nests MapperFactory calls seven levels deep:
 * CodecFactory(1) keyed by Priority, wrapped by binderMapper with 2, keyed again, and so on up to
 * 7, then copied as unmodifiable. encode throws on every path: NullPointerException for a null
 * value, ClassCastException otherwise.
 */
package com.evrimex.colors.oppo.engine;

public final class SchemaHolder implements Encoder {
    public static final SchemaHolder INSTANCE;

    static {
        INSTANCE = new SchemaHolder();
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object value, Object target) {
        if (value == null) {
            RecordAppender recordAppender = (RecordAppender) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
