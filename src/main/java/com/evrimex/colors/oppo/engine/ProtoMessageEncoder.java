/*
 * Singleton Encoder reached through INSTANCE. Loading the class runs a static initializer that
 * builds MapperFactory codec entries keyed on Priority. encode treats its second argument as a
 * RecordAppender context.
 */
package com.evrimex.colors.oppo.engine;

public final class ProtoMessageEncoder implements Encoder {
    public static final ProtoMessageEncoder INSTANCE = new ProtoMessageEncoder();

    static {
        Class<Priority> messageClass = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(messageClass, new CodecFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Only a null value gets past the type check; anything else is rejected.
        if (obj == null) {
            RecordAppender context = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
