package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.ResultKt;

/**
 * Core helpers of the engine's Kotlin state machines.
 * {@code Result.throwOnFailure} is internal for Kotlin sources (public in the bytecode), so the
 * engine's Kotlin state machines reach it here: each failure check rethrows the exception that a
 * failed {@code Result} handed to a coroutine step holds, and does nothing for any other value.
 * The other members stand for the library calls their names and comments give.
 */
public final class CoreFunctions {
    private CoreFunctions() {
    }

    /** Throws the exception of a failed {@code result}; otherwise returns. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * A new image bitmap of {@code width} x {@code height} (Compose's {@code ImageBitmap(width,
     * height, config)} with hasAlpha and the sRGB colour space left at their defaults):
     * {@code config} 0 is ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE; {@code mask} is
     * the default-argument mask of the call (28: config, hasAlpha and colour space defaulted).
     */
    public static ImageBitmap createImageBitmap(int width, int height, int config, int mask) {
        Bitmap.Config bitmapConfig;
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
            default:
                bitmapConfig = Bitmap.Config.ARGB_8888;
                break;
        }
        return AndroidImageBitmap_androidKt.asImageBitmap(Bitmap.createBitmap(width, height, bitmapConfig));
    }
}
