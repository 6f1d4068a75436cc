/*
 * Static helpers that finish a task from a Status and that unwrap cancellation causes. Two
 * ErrorSpec constants are built once when the class loads.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;

public abstract class TaskCompletion {
    public static TokenProvider tokenProvider;
    public static boolean tokenFlag;
    public static final ErrorSpec engineSpec;
    public static final ErrorSpec lookupSpec;

    static {
        ApiErrorCodec codec = new ApiErrorCodec((byte) 19);
        engineSpec = new ErrorSpec(504702806, false, codec);
        ApiErrorLookup lookup = new ApiErrorLookup((byte) 7);
        lookupSpec = new ErrorSpec(263910229, false, lookup);
    }

    public static void complete(Status status, Object object, TaskCompletionHolder taskCompletionHolder) {
        // A code of zero or less means success. For a positive code, the failure is a StatusResult
        // when attenuateDetector is set and a Result failure otherwise.
        if (status.attenuateCodec <= 0) {
            taskCompletionHolder.task.setResult(object);
            return;
        }
        taskCompletionHolder.onFailure(status.attenuateDetector != null ? new StatusResult(status) : ResultKt.createFailure(status));
    }

    // Follows the chain of CancellationException causes down to the first other cause
    public static final Throwable unwrap(Throwable throwable) {
        Throwable current = throwable;
        while (current instanceof CancellationException) {
            CancellationException cancellationException = (CancellationException) current;
            // A cause that points back to itself would loop forever, so the original throwable is
            // returned.
            if (current.equals(cancellationException.getCause())) {
                return throwable;
            }
            current = cancellationException.getCause();
        }
        // A chain that ends in a null cause gives back the original throwable: a bare
        // CancellationException returns itself, and null input returns null.
        if (current != null) {
            return current;
        }
        return throwable;
    }
}
