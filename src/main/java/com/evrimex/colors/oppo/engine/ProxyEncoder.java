/*
 * Exposes one shared Encoder instance. Its static block builds a nested chain of Priority codec
 * entries through MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class ProxyEncoder implements Encoder {

    public static final ProxyEncoder INSTANCE = new ProxyEncoder();

    static {
        // The innermost entry wraps CodecFactory(1), and each outer level wraps the level inside
        // it in a binderMapper numbered 2, 3, 4 and then 5.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender encoderContext = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
