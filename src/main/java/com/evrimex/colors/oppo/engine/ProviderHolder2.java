package com.evrimex.colors.oppo.engine;

public abstract class ProviderHolder2 {
    public static final GestureHandler HANDLER;

    static {
        EmitFunctionReference reference = EmitFunctionReference.INSTANCE;
        // Registered under key 3 exactly once, during class initialization.
        FrequencyMap.register(3, reference);
        HANDLER = reference;
    }
}
