/*
 * Static-only holder that adds two pass-throughs to the checks it inherits. ensureActive throws
 * when the context's job is cancelled and does nothing when the context has no job. readBytes
 * reads to the end of the stream and leaves the stream open, and read failures propagate as
 * IOException.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.io.InputStream;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.JobKt;

/**
 * Helpers for the result a suspended step is resumed with. The failure checks (throwOnFailure,
 * anamorphicPixel, throwIfFailure) are CoroutineUtils', which this class extends; the other members
 * stand for the library calls their names and comments give.
 */
public final class ResultUtils extends CoroutineUtils {
    private ResultUtils() {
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
