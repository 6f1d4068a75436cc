/*
 * Exposes one shared Encoder whose class setup builds a nested mapper of SettingAnnotation-keyed
 * cells through MapperFactory. The static block runs once at class load. It wraps a constant
 * schema of 1 in array mappers of sizes 2, 3 and 4 and hands the result to copyUnmodifiable. Calls
 * to encode never complete normally.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassCellEncoder
        implements Encoder {

    public static final ClassCellEncoder INSTANCE =
            new ClassCellEncoder();

    static {

        Class<com.evrimex.colors.oppo.engine.SettingAnnotation> publisherType;
        Class<com.evrimex.colors.oppo.engine.SettingAnnotation> subscriberType;
        Class<com.evrimex.colors.oppo.engine.SettingAnnotation> valueType;

        // All three locals hold SettingAnnotation.class, so every level of the nesting below is
        // keyed by the same type.
        valueType = publisherType =
                subscriberType =
                SettingAnnotation.class;

        // Four nested levels of cells, innermost first
        MapperFactory.copyUnmodifiable(
                MapperFactory.arrayEntry(
                        SettingAnnotation.class,
                        MapperFactory.arrayMapper(
                                MapperFactory.arrayEntry(
                                        valueType,
                                        MapperFactory.arrayMapper(
                                                MapperFactory.arrayEntry(
                                                        subscriberType,
                                                        MapperFactory.arrayMapper(
                                                                MapperFactory.arrayEntry(
                                                                        publisherType,
                                                                        new ConstantSchema(1)
                                                                ),
                                                                2
                                                        )
                                                ),
                                                3
                                        )
                                ),
                                4
                        )
                )
        );
    }

    @Override
    public void encode(
            Object value,
            Object appender
    ) {

        // A null value reaches throw null, which raises NullPointerException after the appender
        // cast; a non-null value raises ClassCastException instead.
        if (value == null) {

            // The cast runs first, so an appender that is not a RecordAppender fails with
            // ClassCastException before the null throw.
            RecordAppender recordAppender =
                    (RecordAppender) appender;

            throw null;
        }

        throw new ClassCastException();
    }
}
