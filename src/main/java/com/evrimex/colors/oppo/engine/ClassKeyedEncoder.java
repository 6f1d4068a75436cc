/*
 * Encoder singleton whose encode never returns normally: a null value ends in a
 * NullPointerException and any other value in a ClassCastException. Loading the class also builds
 * a nested chain of Priority-keyed codec entries through MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassKeyedEncoder implements Encoder {
    public static final ClassKeyedEncoder INSTANCE = new ClassKeyedEncoder();

    static {
        Class<Priority> tag1Type = Priority.class;
        Class<Priority> tag2Type = Priority.class;
        Class<Priority> tag3Type = Priority.class;
        Class<Priority> tag4Type = Priority.class;
        Class<Priority> tag5Type = Priority.class;
        Class<Priority> tag6Type = Priority.class;
        // Seven codecEntry levels, all keyed on Priority.class. The innermost holds
        // CodecFactory(1), and each outer level wraps the one inside it with binderMapper,
        // numbered 2 up to 7.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tag6Type,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tag5Type,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tag4Type,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tag3Type,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tag2Type,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tag1Type, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The cast runs before the throw, so a context that is not a RecordAppender fails with
            // ClassCastException even for a null value.
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
