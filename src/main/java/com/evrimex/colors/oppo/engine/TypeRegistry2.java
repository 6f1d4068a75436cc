/*
 * Provides a shared Encoder instance whose encode never returns normally, and at class load builds
 * a three-level codec mapping keyed by Priority.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeRegistry2 implements Encoder {
    public static final TypeRegistry2 anamorphic = new TypeRegistry2();

    static {
        // Nests the Priority codec entries with binder levels 2 and then 3 around a base
        // CodecFactory, then copies the result into an unmodifiable form.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)));
    }

    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object obj, Object obj2) {
        // A null value throws a NullPointerException through throw null; any other value throws a
        // ClassCastException.
        if (obj == null) {
            RecordAppender appender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
