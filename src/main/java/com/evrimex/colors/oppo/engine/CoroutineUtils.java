/*
 * Static helpers that Kotlin and Java state machines call. There are three groups: a set of
 * failure checks that all end in kotlin.ResultKt.throwOnFailure, an ImageBitmap factory that maps
 * a numeric config code to a Bitmap.Config, and a launch wrapper. The last two take a bit mask in
 * which a set bit means an argument was left out and its default applies, so callers pass
 * placeholder values under those bits.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine helpers of the engine's Kotlin state machines.
 * {@code Result.throwOnFailure} is internal for Kotlin sources (public in the bytecode), so the
 * engine's Kotlin state machines reach it here: each failure check rethrows the exception that a
 * failed {@code Result} handed to a coroutine step holds, and does nothing for any other value.
 * The failure check is written once, in throwOnFailure; its other names call it. The other members
 * stand for the library calls their names and comments give. CoreFunctions, CoreRuntime,
 * ResultChecks, ResultUtils and MathUtils extend this class for these members.
 */
public class CoroutineUtils {
    /**
     * Protected so that subclasses and same-package code can reach it; nothing here creates an
     * instance, since every member is static.
     */
    protected CoroutineUtils() {
    }

    /** Throws the exception of a failed {@code result}; otherwise returns. */
    public static void throwOnFailure(Object result) {
        // Returns normally for any value that is not a failed Result; for a failure it rethrows
        // the held exception, so a state machine step stops before it uses that value.
        ResultKt.throwOnFailure(result);
    }

    /** The same as {@link #throwOnFailure}. */
    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    /** The same as {@link #throwOnFailure}. */
    public static void anamorphicPixel(Object result) {
        throwOnFailure(result);
    }

    /** The same as {@link #throwOnFailure}. */
    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    /** The same as {@link #throwOnFailure}. */
    public static void getThrow(Object result) {
        throwOnFailure(result);
    }

    /** The same as {@link #throwOnFailure}. */
    public static void rethrowIfFailure(Object result) {
        throwOnFailure(result);
    }

    /** The same as {@link #throwOnFailure}. */
    public static void throwIfFailed(Object result) {
        throwOnFailure(result);
    }

    /** The same as {@link #throwOnFailure}. */
    public static void rethrowFailure(Object result) {
        throwOnFailure(result);
    }

    /**
     * A new image bitmap of {@code width} x {@code height} (Compose's {@code ImageBitmap(width,
     * height, config)} with hasAlpha and the sRGB colour space left at their defaults):
     * {@code config} 0 is ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE; {@code mask} is
     * the default-argument mask of the call (28: config, hasAlpha and colour space defaulted).
     */
    public static ImageBitmap createImageBitmap(int width, int height, int config, int mask) {
        Bitmap.Config bitmapConfig;
        // Bit 4 marks config as left out, so code 0 applies. With mask 28 and config 2 the bitmap
        // is still ARGB_8888, while mask 0 with config 2 gives RGB_565.
        switch ((mask & 4) != 0 ? 0 : config) {
            case 1:
                bitmapConfig = Bitmap.Config.ALPHA_8;
                break;
            case 2:
                bitmapConfig = Bitmap.Config.RGB_565;
                break;
            case 3:
                bitmapConfig = Bitmap.Config.RGBA_F16;
                break;
            case 4:
                bitmapConfig = Bitmap.Config.HARDWARE;
                break;
            // Code 0 and any code outside 1 to 4 land here, so an unknown code gives ARGB_8888 and
            // not an error.
            default:
                bitmapConfig = Bitmap.Config.ARGB_8888;
                break;
        }
        // The new Android bitmap is wrapped as a Compose ImageBitmap; width and height must both
        // be at least 1, or Bitmap.createBitmap throws IllegalArgumentException.
        return AndroidImageBitmap_androidKt.asImageBitmap(Bitmap.createBitmap(width, height, bitmapConfig));
    }

    /**
     * {@code scope.launch(context, start, block)} with the default-argument {@code mask} of the
     * call: bit 1 leaves the context empty, bit 2 starts the coroutine in the default mode.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int mask) {
        // With bit 1 set, the passed context is ignored even when it is non-null, and the
        // coroutine runs in the scope's own context only.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // A null start counts as left out too. With mask 2 and start LAZY the coroutine is still
        // scheduled at once, because DEFAULT replaces LAZY.
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        // Returns the new Job at once; block runs later as a suspend lambda with the scope as its
        // first argument.
        return BuildersKt.launch(scope, context, start, block);
    }
}
