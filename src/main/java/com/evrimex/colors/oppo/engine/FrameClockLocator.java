/*
 * Finds the Compose MonotonicFrameClock stored in a coroutine context and forwards frame-callback
 * requests to it, so a suspend caller can wait for the next frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
public abstract class FrameClockLocator {

    public static final MonotonicFrameClock getMonotonicFrameClock(CoroutineContext context) {
        MonotonicFrameClock monotonicFrameClock = (MonotonicFrameClock) context.get(MonotonicFrameClock.Key);
        if (monotonicFrameClock != null) {
            return monotonicFrameClock;
        }
        // With no clock in the context, it reports a diagnostic and returns null instead of a
        // clock.
        Diagnostics.report("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    public static final Object withFrameNanos(UnaryFunction unaryFunction, Continuation continuation) {
        // The clock comes from the calling coroutine's own context, and the result is the clock's
        // suspend result or its suspension marker.
        return getMonotonicFrameClock(continuation.getContext()).withFrameNanos(unaryFunction, continuation);
    }
}
