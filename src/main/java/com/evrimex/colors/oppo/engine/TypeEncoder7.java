/*
 * A singleton Encoder. Its static block builds an unmodifiable mapping by nesting Priority codec
 * entries in binderMapper, with indices 2 up to 8. The innermost entry wraps a CodecFactory of 1.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeEncoder7 implements Encoder {
    public static final TypeEncoder7 INSTANCE = new TypeEncoder7();

    static {
        CodecFactory codecFactory = new CodecFactory(1);
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, codecFactory), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void encode(Object value, Object appender) {
        // The appender is cast to RecordAppender before the throw, so a non-matching appender
        // causes a ClassCastException first.
        if (value == null) {
            RecordAppender recordAppender = (RecordAppender) appender;
            // Throwing null raises NullPointerException, so a null value never returns normally.
            throw null;
        }
        // Any value that is not null ends here, so encode returns normally for no input.
        throw new ClassCastException();
    }
}
