package com.evrimex.colors.oppo.engine;

public final class TypeRegistryEncoder2 implements Encoder2 {
    /**
     * Class initialization creates this instance first, then runs the static block below exactly
     * once.
     */
    public static final TypeRegistryEncoder2 INSTANCE = new TypeRegistryEncoder2();

    static {
        // Builds the descriptor chain; the result is not kept.
        TypeRegistry.build(TypeRegistry.property(FieldProperty.class,
                TypeRegistry.tagged(TypeRegistry.property(FieldProperty.class,
                        TypeRegistry.tagged(TypeRegistry.property(FieldProperty.class, new AdapterFactoryB(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object args) {
        if (value == null) {
            RendererProvider source = (RendererProvider) args;
            throw null;
        }
        throw new ClassCastException();
    }

}
