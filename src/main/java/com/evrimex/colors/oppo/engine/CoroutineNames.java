/*
 * The static initializer sets `value` to 0 and runs `Diagnostics.init()`. It then resolves the
 * canonical names of `ContinuationImpl` and of this class into locals.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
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
            baseName = ResultKt.createFailure(e);
        }
        // If looking up the name threw, the failure result is detected here and the fixed
        // class-name string is used instead.
        String stackTraceElement = (String) (ResultExceptions.exceptionOrNull(baseName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : baseName);
        Object recoveryName;
        try {
            recoveryName = CoroutineNames.class.getCanonicalName();
        } catch (Throwable e) {
            recoveryName = ResultKt.createFailure(e);
        }
        String recoveryElement = (String) (ResultExceptions.exceptionOrNull(recoveryName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : recoveryName);
    }
}
