/*
 * Encoder singleton that never produces output: a null record leads to a NullPointerException via
 * throw null, and any other record to a ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class NullEncoder12 implements Encoder {
    public static final NullEncoder12 INSTANCE = new NullEncoder12();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }

    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object record, Object writer) {
        if (record == null) {
            // The writer is cast first, so a writer that is not a RecordAppender fails with
            // ClassCastException before the null throw.
            RecordAppender context = (RecordAppender) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
