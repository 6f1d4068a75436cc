/*
 * A CancellationException that keeps an empty stack trace instead of capturing frames.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        // Also runs during construction, so no instance records frames.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public StacklessCancellationException(String str) {
        super(str);
    }
}
