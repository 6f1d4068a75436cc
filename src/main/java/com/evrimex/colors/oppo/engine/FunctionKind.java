/*
 * Enumerates five function kinds, ending with UNKNOWN, and exposes a shared Companion instance.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function2;

public enum FunctionKind {
    Function,
    Function2,
    KFunction,
    KSuspendFunction,
    UNKNOWN;
    
    public static final FunctionKindCompanion Companion = new FunctionKindCompanion();

    private FunctionKind() {
    }
}
