/*
 * A singleton Encoder that, on class load, nests five Priority codec entries, wrapping
 * CodecFactory(1) in binderMapper levels 2 through 5. encode accepts no value.
 */
package com.evrimex.colors.oppo.engine;

public final class PriorityEncoder4 implements Encoder {
    public static final PriorityEncoder4 INSTANCE;

    static {
        INSTANCE = new PriorityEncoder4();
        // Tags 1 to 5 are each paired with the Priority annotation, nested with tag 1 innermost.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            // With a null value the context is cast first, so a context that isn't a
            // RecordAppender yields ClassCastException rather than NullPointerException.
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
