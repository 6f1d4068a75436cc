/*
 * A connect exception that holds an underlying cause in a public field and returns that field from
 * getCause.
 */
package com.evrimex.colors.oppo.engine;

import java.net.ConnectException;

public final class ConnectionCause extends ConnectException {
    public final Throwable cause;

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public ConnectionCause(String message, Throwable th) {
        super(message);
        this.cause = th;
    }
}
