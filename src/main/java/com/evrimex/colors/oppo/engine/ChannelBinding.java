/*
 * Provides one shared Encoder whose encode call always throws. Its static initializer builds a
 * nested chain of Priority-keyed codec entries: each level passes the previous CodecFactory to a
 * new codecEntry, then to binderMapper with the next index (2, 3, then 4). The outermost map goes
 * to copyUnmodifiable, and its return value is not kept.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class ChannelBinding implements Encoder {
    public static final ChannelBinding INSTANCE;

    static {
        INSTANCE = new ChannelBinding();
        // The innermost factory is built with 1, and every later level wraps the factory made just
        // before it.
        final CodecFactory codecFactory = new CodecFactory(1);
        final Class<Priority> clazz = Priority.class;
        final HashMap descriptor = MapperFactory.codecEntry(clazz, codecFactory);
        final int n = 2;
        final CodecFactory indexed2 = MapperFactory.binderMapper(descriptor, n);
        final CodecFactory indexed3 = MapperFactory.binderMapper(MapperFactory.codecEntry(clazz, indexed2), 3);
        final CodecFactory indexed4 = MapperFactory.binderMapper(MapperFactory.codecEntry(clazz, indexed3), 4);
        final HashMap outer = MapperFactory.codecEntry(clazz, indexed4);
        MapperFactory.copyUnmodifiable(outer);
    }

    // Encoding is not supported: a null value fails with a NullPointerException, any other value with a ClassCastException
    @Override
    public final void encode(final Object o, final Object o2) {
        if (o == null) {
            final RecordAppender recordAppender = (RecordAppender)o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
