package com.evrimex.colors.oppo.engine;

public final class SerializerRegistry implements Encoder {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    @Override
    public final void encode(Object value, Object context) {

        if (value == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<SettingAnnotation> annotation = SettingAnnotation.class;

        Class<SettingAnnotation> annotation2 = SettingAnnotation.class;
        Class<SettingAnnotation> annotation3 = SettingAnnotation.class;
        Class<SettingAnnotation> annotation4 = SettingAnnotation.class;

        int value1 = 1;
        int value2 = 2;
        int value3 = 3;
        int value4 = 4;
        int value5 = 5;


        // Registers five nested entries on the same annotation class, valued 1 to 5 from the
        // innermost ConstantSchema outward.
        MapperFactory.register(
                MapperFactory.entry(SettingAnnotation.class,
                        MapperFactory.array(
                                MapperFactory.entry(annotation4,
                                        MapperFactory.array(
                                                MapperFactory.entry(annotation3,
                                                        MapperFactory.array(
                                                                MapperFactory.entry(annotation2,
                                                                        MapperFactory.array(
                                                                                MapperFactory.entry(annotation,
                                                                                new ConstantSchema(value1)
                                                                        ), value2)),
                                                        value3)),
                                        value4)),
                        value5))
        );
    }
}
