/*
 * A singleton Encoder whose static block nests four Priority codec entries around CodecFactory(1).
 * The three Class locals all hold Priority.class, so every level uses the same annotation type.
 */
package com.evrimex.colors.oppo.engine;

public final class PriorityEncoder6 implements Encoder {

    /**
     * This field initializer runs before the static block below, so instance exists before the
     * chain is built.
     */
    public static final PriorityEncoder6 instance = new PriorityEncoder6();

    static {
        Class<Priority> firstClass = Priority.class;
        Class<Priority> secondClass = Priority.class;
        Class<Priority> thirdClass = Priority.class;
        // Runs once when the class loads: the CodecFactory(1) binding for Priority is wrapped at
        // levels 2, 3 and then 4.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(thirdClass,
                MapperFactory.binderMapper(MapperFactory.codecEntry(secondClass,
                MapperFactory.binderMapper(MapperFactory.codecEntry(firstClass, new CodecFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object w) {
        // Only a null value reaches the cast; every other value is rejected
        if (obj == null) {
            // w is cast only when obj is null.
            RecordAppender appender = (RecordAppender) w;
            throw null;
        }
        throw new ClassCastException();
    }
}
