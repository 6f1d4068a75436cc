/*
 * A singleton Encoder that builds the five-level Priority chain also found in PriorityEncoder4.
 * CodecFactory(1) sits innermost, binderMapper levels 2 to 5 wrap it, and copyUnmodifiable is
 * applied last.
 */
package com.evrimex.colors.oppo.engine;

public final class PriorityEncoder8 implements Encoder {
    public static final PriorityEncoder8 INSTANCE = new PriorityEncoder8();

    static {
        // All four locals hold the same Priority.class. priorityClass pairs with CodecFactory(1),
        // and priorityClass3 sits under the level-5 wrapper.
        Class<Priority> priorityClass = Priority.class;
        Class<Priority> priorityClass1 = Priority.class;
        Class<Priority> priorityClass2 = Priority.class;
        Class<Priority> priorityClass3 = Priority.class;
        // Built inside out: BaseMapper(1) is wrapped with indices 2, 3, 4 and then 5, each time
        // for Priority.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass3, MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass2, MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass1, MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass, new CodecFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            // A null obj with an obj2 that isn't a RecordAppender fails this cast first.
            RecordAppender recordAppender = (RecordAppender) obj2;
            throw null;
        }
        // Any non-null value is rejected.
        throw new ClassCastException();
    }
}
