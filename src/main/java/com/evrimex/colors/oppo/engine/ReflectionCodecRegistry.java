package com.evrimex.colors.oppo.engine;

public final class ReflectionCodecRegistry implements ValueEncoder {
    public static final ReflectionCodecRegistry INSTANCE = new ReflectionCodecRegistry();

    static {
        Class<Priority> type1 = Priority.class;
        Class<Priority> type2 = Priority.class;
        Class<Priority> type3 = Priority.class;
        Class<Priority> type4 = Priority.class;
        Class<Priority> type5 = Priority.class;
        // Runs once at class initialization, nesting channel and binder calls outward from
        // CodecFactory(1) through levels 2 to 6.
        TypeRegistry.collector(TypeRegistry.channel(Priority.class,
                TypeRegistry.binder(TypeRegistry.channel(type5,
                TypeRegistry.binder(TypeRegistry.channel(type4,
                TypeRegistry.binder(TypeRegistry.channel(type3,
                TypeRegistry.binder(TypeRegistry.channel(type2,
                TypeRegistry.binder(TypeRegistry.channel(type1, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ArrayProcessor arrayProcessor = (ArrayProcessor) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
