/*
 * At class load, registers the shared function reference under key 3 and exposes that same
 * reference as HANDLER.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;

public abstract class ProviderHolder2 {
    public static final Function3 HANDLER;

    static {
        EmitFunctionReference reference = EmitFunctionReference.INSTANCE;
        FrequencyMap.register(3, reference);
        HANDLER = reference;
    }
}
