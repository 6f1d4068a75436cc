/*
 * Singleton Encoder whose static initializer builds a nested chain of Priority codec entries and
 * passes it to MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeAdapterRegistry5 implements Encoder {

    public static final TypeAdapterRegistry5 INSTANCE;

    static {
        INSTANCE = new TypeAdapterRegistry5();
        // Nesting runs inside out: CodecFactory(1) is innermost, then binderMapper wraps it with
        // 2, 3, 4 and finally 5, each inside its own Priority codecEntry.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(final Object object, final Object object2) {
        if (object == null) {
            RecordAppender context = (RecordAppender) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
