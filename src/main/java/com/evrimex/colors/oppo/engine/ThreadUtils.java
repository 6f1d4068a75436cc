/*
 * Static helpers for timing and tracing, Compose and bitmap wrappers, string building, map
 * copying, resource closing, and lock-free updates of scope and future-state fields. Each
 * compare-and-set helper retries while the field still holds the expected value. It stops once
 * this call has made the change, or once another thread has put a different value there.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.os.Trace;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import com.tencent.mm.opensdk.utils.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.CoroutineScope;

public abstract class ThreadUtils implements EngineCallback {
    /**
     * Ends the trace section the caller opened and returns the nanoseconds since startNanos, which
     * must come from SystemClock.elapsedRealtimeNanos to be comparable.
     */
    public static long endSectionElapsed(long startNanos) {
        Trace.endSection();
        return SystemClock.elapsedRealtimeNanos() - startNanos;
    }

    public static long readTime(TimeSource timeSource) {
        timeSource.getClass();
        // The source is only null-checked; the time comes from the static TimeSource.now().
        return TimeSource.now();
    }

    public static Modifier weight(float f, Modifier modifier, boolean z) {
        return modifier.then(new LayoutWeightElement(f, z));
    }

    public static AndroidImageBitmap toImageBitmap(ComposeRecorder recorder, int i, Bitmap bitmap) {
        recorder.recordGroup(i);
        return new AndroidImageBitmap(bitmap);
    }

    public static String wrap(String str, Descriptor descriptor, String str2) {
        return new StringBuilder(str).append(descriptor).append(str2).toString();
    }

    public static String appendOptional(StringBuilder sb, Optional optional, String str) {
        sb.append(optional);
        sb.append(str);
        return sb.toString();
    }

    public static String appendFormat(Object[] objArr, int i, Locale locale, String str, StringBuilder sb) {
        // Only the first i arguments are formatted, and if i is larger than the array,
        // Arrays.copyOf pads the rest with nulls.
        sb.append(String.format(locale, str, Arrays.copyOf(objArr, i)));
        return sb.toString();
    }

    public static StringBuilder concat(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // Returns a read-only snapshot, so later changes to hashMap do not show through.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static void putPair(int i, HashMap hashMap, String str, int i2, String str2) {
        // Keys are boxed ints; if i equals i2, str2 replaces str.
        hashMap.put(i, str);
        hashMap.put(i2, str2);
    }

    public static void setIfAbsent(CoroutineScope scope, GridState grid) {
        // Sets the scope's state to grid only while it is still null. An existing value set by
        // another thread is kept and the loop ends.
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ScopeHandle.STATE;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(scope, null, grid)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(scope) == null);
    }

    /**
     * Picks the close action by kind: AutoCloseable is closed, an executor is shut down and
     * awaited, a TypedArray is recycled and a MediaMetadataRetriever is released. Any other kind
     * goes to ErrorReporter2.unsupported.
     */
    public static void closeResource(Resource resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            resource.close();
            return;
        }
        if (resource instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) resource;
            // The common ForkJoinPool is never shut down here, and an executor that has already
            // terminated is left alone.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day steps until termination. The first interrupt escalates to
                    // shutdownNow, but waiting continues, and the interrupt flag is set again at
                    // the end so callers still see it.
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
        } else {
            ErrorReporter2.unsupported();
        }
    }

    public static void setAndNotify(ValueSetter valueSetter, Object obj, UnaryFunction unaryFunction, Object obj2, Action action) {
        // Runs in a fixed order: set the value, call the function with obj2, then run the action.
        valueSetter.setValue(obj);
        unaryFunction.invoke(obj2);
        action.invoke();
    }

    public static void logError(Exception exc, StringBuilder sb, String str) {
        // A null message is appended as the text null; the whole buffer is logged as an error
        // under tag str.
        sb.append(exc.getMessage());
        Log.e(str, sb.toString());
    }

    public static boolean casResultFromNull(FutureState state, ResultValue result) {
        // Fills only an empty slot. It returns true when this call set the result, and false once
        // any value is present.
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = FutureState.VALUE_UPDATER;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(state, null, result)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(state) == null);
        return false;
    }

    public static boolean casHeadToStage(FutureState state, WaiterNode expected, ListenerNode update) {
        // Swaps the waiter head for a listener node. False means another thread replaced the head
        // first.
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = FutureState.WAITERS_UPDATER;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(state, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(state) == expected);
        return false;
    }

    public static boolean casHead(FutureState state, WaiterNode expected, WaiterNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = FutureState.WAITERS_UPDATER;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(state, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(state) == expected);
        return false;
    }

    public static boolean casResult(FutureState state, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = FutureState.VALUE_UPDATER;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(state, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(state) == obj);
        return false;
    }

    public static String kindName(int i) {
        // Maps 1 to 4 to DECLARATION, FAKE_OVERRIDE, DELEGATION and SYNTHESIZED; any other value
        // gives the string "null", not a null reference.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "SYNTHESIZED" : "DELEGATION" : "FAKE_OVERRIDE" : "DECLARATION";
    }
}
