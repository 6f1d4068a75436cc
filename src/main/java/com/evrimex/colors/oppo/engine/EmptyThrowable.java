/*
 * ThrowableBase with null arguments, or carrying a given cause.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyThrowable extends ThrowableBase {
    public EmptyThrowable() {
        super(null, null);
    }

    public EmptyThrowable(Throwable cause) {
        super(cause);
    }

}
