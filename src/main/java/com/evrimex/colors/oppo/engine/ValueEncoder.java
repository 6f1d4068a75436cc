/*
 * Singleton Encoder. Its static initializer runs once, when the class loads, and builds a Priority
 * codec entry through MapperFactory by wrapping an inner Priority entry with binderMapper.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueEncoder implements Encoder {
    public static final ValueEncoder INSTANCE = new ValueEncoder();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncodeContext context = (EncodeContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
