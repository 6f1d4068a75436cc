/*
 * Cancellation signal that carries an arbitrary payload to its catcher; fillInStackTrace installs
 * an empty trace instead of capturing one, which keeps each throw cheap.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient Object payload;

    public FlowAbortException(Object payload) {
        super("Flow was aborted, no more elements needed");
        this.payload = payload;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
