/*
 * Encoder singleton whose encode throws on every call: NullPointerException when the value is null
 * and ClassCastException otherwise.
 */
package com.evrimex.colors.oppo.engine;

public final class RegistryEncoder2 implements Encoder {
    public static final RegistryEncoder2 INSTANCE = new RegistryEncoder2();

    @Override
    public final void encode(Object obj, Object obj1) {
        if(obj == null) {
            // The cast runs before the throw, so a non-null second argument that is not a
            // RecordAppender fails with ClassCastException instead.
            RecordAppender appender = (RecordAppender)obj1;
            throw null;
        }

        throw new ClassCastException();
    }

    static  {
        // Nests four Priority codec entries, with binder mappers given 2, 3 and 4, then makes an
        // unmodifiable copy whose result is not kept.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)));
    }
}
