/*
 * Wraps a single Throwable so a failure travels as a value.
 */
package com.evrimex.colors.oppo.engine;

public final class ErrorResult2 {
    public final Throwable error;

    public ErrorResult2(Throwable th) {
        this.error = th;
    }
}
