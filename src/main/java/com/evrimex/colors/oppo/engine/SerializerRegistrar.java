/*
 * Encoder singleton whose static block builds a nested chain of Priority codec entries with
 * MapperFactory. The chain starts from a CodecFactory with argument 1 and wraps each level with
 * binderMapper using 2, 3 and 4, then passes the outermost entry to copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerRegistrar implements Encoder {
    public static final SerializerRegistrar INSTANCE = new SerializerRegistrar();

    static {
        Class<Priority> priorityClass = Priority.class;
        Class<Priority> priorityClass2 = Priority.class;
        Class<Priority> priorityClass3 = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass3,
                MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass2,
                MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass, new CodecFactory(1)), 2)), 3)), 4)));
    }

    /**
     * encode never returns normally: a null value reaches throw null, which raises
     * NullPointerException, and any other value raises ClassCastException.
     */
    @Override
    public final void encode(Object value, Object encoder) {
        if (value == null) {
            RecordAppender recordAppender = (RecordAppender) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
