package com.evrimex.colors.oppo.engine;

public enum FunctionKind {
    Function,
    SuspendFunction,
    KFunction,
    KSuspendFunction,
    UNKNOWN;
    
    public static final FunctionKindCompanion Companion = new FunctionKindCompanion();

    private FunctionKind() {
    }
}
