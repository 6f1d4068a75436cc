/*
 * A singleton Encoder with the same four-level Priority chain as PriorityEncoder2. encode ends in
 * NullPointerException for null and in ClassCastException for anything else.
 */
package com.evrimex.colors.oppo.engine;

public final class PriorityEncoder7 implements Encoder {
    public static final PriorityEncoder7 INSTANCE = new PriorityEncoder7();

    static {
        // Tags 1 to 4 are each paired with the Priority annotation, nested with tag 1 innermost.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        if (value == null) {
            // This encoder never casts writer, so the writer's type cannot change which exception
            // is thrown.
            throw null;
        }
        throw new ClassCastException();
    }
}
