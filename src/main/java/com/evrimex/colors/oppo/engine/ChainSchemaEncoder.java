/*
 * Singleton encoder whose class initializer builds a codec mapping for Priority. It nests
 * codecEntry and binderMapper calls two levels deep, with CodecFactory(1) innermost, and passes
 * the result to copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class ChainSchemaEncoder implements Encoder {
    public static final ChainSchemaEncoder INSTANCE = new ChainSchemaEncoder();

    static {
        // The same Priority class serves as the key at both nesting levels.
        Class<Priority> cls = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, new CodecFactory(1)), 2)));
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
