/*
 * A singleton encoder whose class initializer builds a seven-level nested codec mapping keyed by
 * Priority.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeTokenEncoder4 implements Encoder {
    public static final TypeTokenEncoder4 INSTANCE = new TypeTokenEncoder4();

    static {
        Class<Priority> tagClass1 = Priority.class;
        Class<Priority> tagClass2 = Priority.class;
        Class<Priority> tagClass3 = Priority.class;
        Class<Priority> tagClass4 = Priority.class;
        Class<Priority> tagClass5 = Priority.class;
        Class<Priority> tagClass6 = Priority.class;
        // The mapping is built from the inside out. The innermost entry wraps CodecFactory(1),
        // each outer entry wraps the level below through binderMapper with counts 2 up to 7, and
        // the outermost entry is copied into an unmodifiable form.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tagClass6,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tagClass5,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tagClass4,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tagClass3,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tagClass2,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tagClass1, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // No path returns. A null first argument reaches throw null, which raises
        // NullPointerException, and any other value raises ClassCastException.
        if (obj == null) {
            RecordAppender context = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
