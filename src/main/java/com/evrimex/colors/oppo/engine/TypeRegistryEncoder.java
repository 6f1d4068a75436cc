package com.evrimex.colors.oppo.engine;

public final class TypeRegistryEncoder implements Encoder2 {

    public static final TypeRegistryEncoder INSTANCE = new TypeRegistryEncoder();

    static {
        // Runs once when the class loads, chaining four CollectionMarker registrations indexed 2,
        // 3 and 4 before installing them.
        TypeRegistry.install(TypeRegistry.put(CollectionMarker.class,
                TypeRegistry.index(TypeRegistry.put(CollectionMarker.class,
                TypeRegistry.index(TypeRegistry.put(CollectionMarker.class,
                TypeRegistry.index(TypeRegistry.put(CollectionMarker.class, new RegistrySeed(1)), 2)),
                3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object output) {
        // Never returns normally. A null input throws NullPointerException through "throw null",
        // and any other input throws ClassCastException.
        if (obj == null) {
            FieldSetValue fieldSetValue = (FieldSetValue) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
