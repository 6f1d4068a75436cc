package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.io.InputStream;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.JobKt;

/**
 * Helpers for the result a suspended step is resumed with.
 * {@code Result.throwOnFailure} is internal for Kotlin sources (public in the bytecode), so the
 * engine's Kotlin state machines reach it here: each failure check rethrows the exception that a
 * failed {@code Result} handed to a coroutine step holds, and does nothing for any other value.
 * The other members stand for the library calls their names and comments give.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception of a failed {@code result}; otherwise returns. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Throws the exception of a failed {@code result}; otherwise returns. */
    public static void anamorphicPixel(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Throws the exception of a failed {@code result}; otherwise returns. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Throws the cancellation exception if the job of {@code context} is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** All the bytes left in {@code stream}. */
    public static byte[] readBytes(InputStream stream) throws IOException {
        return ByteStreamsKt.readBytes(stream);
    }
}
