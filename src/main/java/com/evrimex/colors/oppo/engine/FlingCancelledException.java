/*
 * Cancellation exception for a fling; the no-argument constructor supplies a default message.
 */
package com.evrimex.colors.oppo.engine;

public final class FlingCancelledException extends java.util.concurrent.CancellationException {
    public FlingCancelledException() {
        this("The fling animation was cancelled");
    }

    public FlingCancelledException(String message) {
        super(message);
    }
}
