package com.evrimex.colors.oppo.engine;

public final class TypeRegistrySerializer implements Encoder2 {
    public static final TypeRegistrySerializer INSTANCE = new TypeRegistrySerializer();

    static {
        // Registers six nested Priority entries, wrapped with 2 through 6 around an innermost
        // CodecFactory(1).
        MapperFactory.register(MapperFactory.entry(Priority.class, MapperFactory.wrap(MapperFactory.entry(Priority.class, MapperFactory.wrap(MapperFactory.entry(Priority.class, MapperFactory.wrap(MapperFactory.entry(Priority.class, MapperFactory.wrap(MapperFactory.entry(Priority.class, MapperFactory.wrap(MapperFactory.entry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object item, Object data) {
        if (item == null) {
            EncoderContext context = (EncoderContext) data;
            throw null;
        }
        throw new ClassCastException();
    }
}
