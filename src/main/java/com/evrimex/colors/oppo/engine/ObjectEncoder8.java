package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder8 implements Encoder {
    /**
     * Created before the static block below runs.
     */
    public static final ObjectEncoder8 INSTANCE = new ObjectEncoder8();

    // accepts no value: null fails with a NullPointerException, anything else with a ClassCastException
    @Override
    public final void encode(Object objectToEncode, Object encoderContext) {
        if (objectToEncode == null) {
            RecordAppender context = (RecordAppender) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Registration runs once, when the class is loaded.
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)));
    }
}
