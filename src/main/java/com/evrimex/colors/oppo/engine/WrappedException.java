/*
 * Checked exception that wraps a cause; its message defaults to the cause's toString.
 */
package com.evrimex.colors.oppo.engine;

public final class WrappedException extends Exception {
    public WrappedException(Throwable th) {
        super(th);
    }
}
