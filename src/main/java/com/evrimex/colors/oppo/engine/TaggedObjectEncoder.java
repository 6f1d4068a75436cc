/*
 * Singleton Encoder whose class setup builds a nested mapping of SettingAnnotation entries, and
 * whose encode never returns normally.
 */
package com.evrimex.colors.oppo.engine;

public final class TaggedObjectEncoder implements Encoder {
    public static final TaggedObjectEncoder INSTANCE = new TaggedObjectEncoder();

    static {
        // Builds five levels of nesting: ConstantSchema(1) is innermost, each arrayEntry is
        // wrapped by an arrayMapper numbered 2 to 5 moving outward, and copyUnmodifiable wraps the
        // outermost entry. This runs once, when the class is initialized.
        MapperFactory.copyUnmodifiable(
                MapperFactory.arrayEntry(SettingAnnotation.class,
                        MapperFactory.arrayMapper(
                                MapperFactory.arrayEntry(SettingAnnotation.class,
                                        MapperFactory.arrayMapper(
                                                MapperFactory.arrayEntry(SettingAnnotation.class,
                                                        MapperFactory.arrayMapper(
                                                                MapperFactory.arrayEntry(SettingAnnotation.class,
                                                                        MapperFactory.arrayMapper(
                                                                                MapperFactory.arrayEntry(SettingAnnotation.class,
                                                                                        new ConstantSchema(1)
                                                                                ), 2
                                                                        )
                                                                ), 3
                                                        )
                                                ), 4
                                        )
                                ), 5
                        )
                )
        );
    }

    @Override
    public void encode(Object value, Object context) {
        // A null value makes the cast to RecordAppender run first, which raises ClassCastException
        // if context is another type. After that, throw null raises NullPointerException in Java.
        if (value == null) {
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        // Any non-null value ends in ClassCastException.
        throw new ClassCastException();
    }
}
