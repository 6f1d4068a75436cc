/*
 * Singleton encoder reached through INSTANCE. Its static initializer builds a Priority codec entry
 * from CodecFactory(1) and wraps it three times with binderMapper, using 2, 3 and 4. It then
 * passes the result to copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassTokenEncoder5 implements Encoder
{
    public static final ClassTokenEncoder5 INSTANCE = new ClassTokenEncoder5();

    @Override
    public final void encode(Object data, Object writer)
    {
        if (data == null) {
            RecordAppender output = (RecordAppender) writer;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)));
    }
}
