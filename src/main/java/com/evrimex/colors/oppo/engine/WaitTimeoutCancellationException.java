package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutCancellationException extends CancellationException {
    public WaitTimeoutCancellationException(long timeMillis) {
        super(EngineHelpers.format("Timed out waiting for ", timeMillis, " ms"));
    }

    /**
     * Installs a shared empty stack trace instead of capturing one, so creating and throwing this
     * stays cheap.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ObjectEquality.emptyStackTrace);
        return this;
    }
}
