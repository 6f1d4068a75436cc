/*
 * Holds a Throwable and delegates toString to it; a null throwable makes toString throw
 * NullPointerException.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowableWrapper {
    public final Throwable throwable;

    public ThrowableWrapper(Throwable throwable) {
        this.throwable = throwable;
    }

    public final String toString() {
        return this.throwable.toString();
    }
}
