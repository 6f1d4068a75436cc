/*
 * Singleton Encoder; loading the class runs a MapperFactory chain over Priority codec entries.
 */
package com.evrimex.colors.oppo.engine;

public final class CodecRegistry4 implements Encoder {

    public static final CodecRegistry4 INSTANCE = new CodecRegistry4();

    static {
        // Built inside out: CodecFactory(1) goes into a Priority entry. Then binderMapper is
        // applied with 2, 3 and 4, and each result is wrapped again as a Priority entry.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                    MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                            MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)),
                                    2)),
                        3)),
                4)));
    }

    @Override
    public final void encode(Object value, final Object writer) {
        // Every call ends in an exception; a null value throws a NullPointerException.
        if (value == null) {
            // The cast runs first, so a writer of another type makes a null value raise
            // ClassCastException instead.
            final RecordAppender context = (RecordAppender) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
