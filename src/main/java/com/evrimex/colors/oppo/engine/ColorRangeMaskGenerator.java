/*
 * Builds an alpha mask of a bitmap that is opaque where pixels lie close to a target colour,
 * running as a two-argument coroutine body reached through invoke. The native engine is tried
 * first when it is available. If it is unavailable or reports failure, a Java path compares each
 * pixel with the target in YUV space. That path returns white pixels whose alpha alone carries the
 * mask.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Color;

import renrevik.ui.image.colors.core.jni.NativeColorsEngine;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class ColorRangeMaskGenerator extends ArityContinuation implements BinaryLambda {
    public final Bitmap bitmap;
    public final int color;
    /**
     * strength is treated as a percentage and divided by 100 before use.
     */
    public final float strength;
    public final boolean invert;

    public ColorRangeMaskGenerator(Bitmap bitmap, int color, float strength, boolean invert, sobelCollector collector) {
        super(2, collector);
        this.bitmap = bitmap;
        this.color = color;
        this.strength = strength;
        this.invert = invert;
    }

    // Luma (Y) of an RGB triple in BT.601 studio range
    public static final int luma(int r, int g,int b){
        // Example: white (255,255,255) gives (56100+128)>>8 = 219, plus 16 = 235, and black gives
        // 16, so results span 16 to 235.
        return ((r * 66 + g * 129 + b * 25 + 128) >> 8) + 16;
    }

    @Override
    public final sobelCollector create(Object o, sobelCollector collector) {
        // Each call builds a fresh instance carrying the same four inputs; the fields are final,
        // so the receiver itself never changes.
        return new ColorRangeMaskGenerator(this.bitmap, this.color, this.strength, this.invert, collector);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ColorRangeMaskGenerator) create((CoroutineScope) o, (sobelCollector) o1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the resumed value carries a failure, before any work is done.
        ResultKt.throwOnFailure(o);
        Bitmap bitmap = this.bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        NativeColorsEngine engine = NativeColorsEngine.INSTANCE;
        if (engine.isAvailable()) {
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            float strength = this.strength;
            boolean invert = this.invert;
            // The native call writes into a same-size ARGB_8888 bitmap. On false, that bitmap is
            // recycled and control falls through to the Java path.
            if (engine.nativeGenerateColorRangeMaskBitmap(bitmap, result, this.color, strength, invert)) {
                return result;
            }
            result.recycle();
        }
        int length = width * height;
        int[] pixels = new int[length];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int targetR = Color.red(this.color);
        int targetG = Color.green(this.color);
        int targetB = Color.blue(this.color);
        int targetY = luma(targetR, targetG, targetB);
        // The target U and V are kept unshifted for the chroma calculation. The shifted copies
        // match the per-pixel u and v, which include the +128 offset.
        int targetU = (((targetR * -38) - (targetG * 74)) + (targetB * 112) + 128) >> 8;
        int shiftedU = targetU + 128;
        int targetV = (((targetR * 112) - (targetG * 94)) - (targetB * 18) + 128) >> 8;
        int shiftedV = targetV + 128;
        // Example: pure red gives U = -9562>>8 = -38 and V = 112, so chroma is about 118 and the
        // weight is 0.2. Any grey gives U = V = 0, so the weight is 0.8.
        float chroma = (float) Math.sqrt((float) ((targetV * targetV) + (targetU * targetU)));
        // Luma differences count more for near-grey target colours
        float lumaWeight = (chroma < 25.0f ? 0.8f : 0.2f);
        float normalizedStrength = this.strength / 100.0f;
        float softness = CanvasPathHelpers.mulAdd(normalizedStrength, normalizedStrength, 120.0f, 5.0f);
        // range is 20 plus 20 times the normalised strength, so strength 50 gives 30 and strength
        // 100 gives 40.
        float range = (normalizedStrength * 20.0f) + 20.0f;
        for (int index = 0; index < length; index++) {
            int pixel = pixels[index];
            int r = (pixel >> 16) & 0xFF;
            int g = (pixel >> 8) & 0xFF;
            int b = pixel & 0xFF;
            // Only the luma difference is weighted; the U and V distances count in full.
            float diff = lumaWeight * (float) (luma(r, g, b) - targetY);
            float u, v, dist, alpha;
            u = (((g * -74) - (r * 38) + (b * 112) + 128) >> 8) + 128;
            v = (((r * 112) - (g * 94) - (b * 18) + 128) >> 8) + 128;
            dist = (float) Math.sqrt(
                    (diff * diff) +
                            (u - shiftedU) * (u - shiftedU) +
                            (v - shiftedV) * (v - shiftedV)
            );
            // Alpha is full within softness and zero beyond softness plus range, with a linear
            // ramp between them. Example: a distance halfway into the ramp gives 127.5, which is
            // truncated to 127.
            if (dist < softness) {
                alpha = 255.0f;
            } else if (dist > softness + range) {
                alpha = 0.0f;
            } else {
                alpha = 255.0f * (1.0f - ((dist - softness) / range));
            }
            if (this.invert) {
                alpha = 255.0f - alpha;
            }
            int alphaByte = RangesKt.coerceIn((int) alpha, 0, 255);
            // The source colour and alpha are discarded, and each output pixel is white with the
            // computed alpha.
            pixels[index] = (0xFFFFFF) | (alphaByte << 24);
        }
        Bitmap result = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        return result;
    }
}
