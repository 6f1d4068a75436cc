package com.evrimex.colors.oppo.engine;

public final class TaggedValueEncoder implements ValueEncoder {
    /**
     * Shared singleton; instances hold no state of their own.
     */
    public static final TaggedValueEncoder INSTANCE = new TaggedValueEncoder();

    static {
        Class<Priority> type1 = Priority.class;
        Class<Priority> type2 = Priority.class;
        Class<Priority> type3 = Priority.class;
        Class<Priority> type4 = Priority.class;
        Class<Priority> type5 = Priority.class;
        Class<Priority> type6 = Priority.class;
        // Attaches Priority with indices 2 through 7, stacked on top of a seed tagged 1, and
        // builds the chain once when the class loads.
        MapperFactory.build(MapperFactory.attach(Priority.class,
                MapperFactory.withIndex(MapperFactory.attach(type6,
                MapperFactory.withIndex(MapperFactory.attach(type5,
                MapperFactory.withIndex(MapperFactory.attach(type4,
                MapperFactory.withIndex(MapperFactory.attach(type3,
                MapperFactory.withIndex(MapperFactory.attach(type2,
                MapperFactory.withIndex(MapperFactory.attach(type1, new TagSeed(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            EncoderContext context = (EncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
