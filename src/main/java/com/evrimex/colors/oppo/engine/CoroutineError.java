/*
 * Error built from a message and an optional cause; the int argument is never stored.
 */
package com.evrimex.colors.oppo.engine;

public final class CoroutineError extends Error {

    public CoroutineError(String s) {
        super(s);
    }

    public CoroutineError(String s, Throwable e) {
        super(s, e);
    }

    public CoroutineError(String s, int i) {
        super(s);
    }

}
