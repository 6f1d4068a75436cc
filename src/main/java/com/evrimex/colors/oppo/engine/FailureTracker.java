/*
 * Records how long ago a failure happened and sorts it into a kind code that exposure providers
 * branch on. A load exception is unwrapped to its cause, when it has one, before it is stored and
 * classified.
 */
package com.evrimex.colors.oppo.engine;

import android.os.SystemClock;

public final class FailureTracker {
    public final long elapsedMillis;
    public final Throwable error;
    // 2 for camera-count and unavailable failures, 1 for invalid arguments, 0 otherwise.
    public final byte kind;

    public FailureTracker(long time, Exception exceptionError) {
        Throwable failure = exceptionError;
        // The start time must come from SystemClock.elapsedRealtime for the difference to mean
        // anything; e.g. a start of 1000 read at 1500 gives 500.
        this.elapsedMillis = SystemClock.elapsedRealtime() - time;
        if (exceptionError instanceof CameraCountException) {
            this.kind = (byte) 2;
        } else {
            if (exceptionError instanceof LoadException) {
                Throwable cause = exceptionError.getCause();
                // Without a cause, the load exception itself is stored and classified, which falls
                // through to kind 0.
                if (cause != null) {
                    failure = cause;
                }
                this.error = failure;
                if (failure instanceof CameraUnavailableException) {
                    this.kind = (byte) 2;
                    return;
                } else if (failure instanceof IllegalArgumentException) {
                    this.kind = (byte) 1;
                    return;
                } else {
                    this.kind = (byte) 0;
                    return;
                }
            }
            this.kind = (byte) 0;
        }
        this.error = exceptionError;
    }
}
