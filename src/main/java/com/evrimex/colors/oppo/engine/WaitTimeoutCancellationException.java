/*
 * Cancellation signal for a timed-out wait, with the duration in its message. It skips stack
 * capture by installing a shared empty trace.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutCancellationException extends CancellationException {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public WaitTimeoutCancellationException(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(EMPTY_STACK_TRACE);
        return this;
    }
}
