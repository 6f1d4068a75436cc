/*
 * Provides a shared encoder whose encode never returns normally. Loading the class also runs a
 * MapperFactory chain over Priority.
 */
package com.evrimex.colors.oppo.engine;

public final class NullEncoder2 implements Encoder {

    public static final NullEncoder2 instance = new NullEncoder2();

    static {
        Class<Priority> propertyClass = Priority.class;
        Class<Priority> propertyClass1 = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(propertyClass1,
                MapperFactory.binderMapper(MapperFactory.codecEntry(propertyClass, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object data, Object dataContext) {

        // For null data, the cast of dataContext runs first, so a context that is not a
        // RecordAppender throws ClassCastException; otherwise throw null raises
        // NullPointerException.
        if (data == null) {
            RecordAppender context = (RecordAppender) dataContext;
            throw null;
        }
        throw new ClassCastException();
    }

}
