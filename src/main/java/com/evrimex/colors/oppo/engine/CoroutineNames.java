package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class CoroutineNames {
    public static final int value;

    static {
        value = 0;
        Diagnostics.init();

        Object baseName;
        try {
            baseName = ContinuationImpl.class.getCanonicalName();
        } catch (Throwable e) {
            baseName = new ResultFailure(e);
        }
        // A Throwable from a name lookup becomes a failure result. On failure, the fixed class
        // name string is used in place of the canonical name.
        String stackTraceElement = (String) (SuccessResult2.failureOf(baseName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : baseName);
        Object recoveryName;
        try {
            recoveryName = CoroutineNames.class.getCanonicalName();
        } catch (Throwable e) {
            recoveryName = new ResultFailure(e);
        }
        String recoveryElement = (String) (SuccessResult2.failureOf(recoveryName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : recoveryName);
    }
}
