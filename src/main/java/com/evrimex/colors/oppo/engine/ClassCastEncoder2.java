package com.evrimex.colors.oppo.engine;

public final class ClassCastEncoder2 implements Encoder {
    public static final ClassCastEncoder2 INSTANCE;

    @Override
    public final void encode(Object value, Object dst) {
        // Every call throws. A null value ends in NullPointerException, or in ClassCastException
        // if dst is not a RecordAppender; any other value throws ClassCastException.
        if (value == null) {
            RecordAppender appender = (RecordAppender)dst;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        ClassCastEncoder2 encoder = new ClassCastEncoder2();
        INSTANCE = encoder;
        Class<FieldTag> tagLevel1 = FieldTag.class;
        Class<FieldTag> tagLevel2 = FieldTag.class;
        Class<FieldTag> tagLevel3 = FieldTag.class;
        Class<FieldTag> tagLevel4 = FieldTag.class;
        Class<FieldTag> tagLevel5 = FieldTag.class;
        Class<FieldTag> tagLevel6 = FieldTag.class;
        // Registers FieldTag nested seven levels deep. The array counts run from 2 to 7 outward
        // from the innermost ConstantSchema(1) entry.
        MapperFactory.register(MapperFactory.entry(FieldTag.class,
                MapperFactory.array(MapperFactory.entry(tagLevel6,
                MapperFactory.array(MapperFactory.entry(tagLevel5,
                MapperFactory.array(MapperFactory.entry(tagLevel4,
                MapperFactory.array(MapperFactory.entry(tagLevel3,
                MapperFactory.array(MapperFactory.entry(tagLevel2, MapperFactory.array(MapperFactory.entry(tagLevel1, new ConstantSchema(1)), 2)),
                3)), 4)), 5)), 6)), 7)));
    }

}
