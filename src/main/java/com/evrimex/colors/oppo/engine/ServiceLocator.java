package com.evrimex.colors.oppo.engine;

public abstract class ServiceLocator {
    public static volatile FeatureSet quirks;
    static {
        ConstantsHolder7 registry = ConstantsHolder7.INSTANCE;
        ServiceKey key = ServiceKey.create();
        TextureTag texture = new TextureTag((byte) 2);
        registry.services.put(key, new TaggedWrapper(texture, (byte) 28));
    }
    public static final FeatureSet quirks() {
        FeatureSet instance = quirks;
        if(instance != null) {
            return instance;
        }

        // If fail returns instead of throwing, throw null still raises a NullPointerException, so
        // a null instance never reaches the caller.
        ObjectEquality.fail("all");
        throw null;
    }
}
