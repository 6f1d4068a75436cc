/*
 * Produces a mask bitmap from a source bitmap's luminance inside a coroutine. Pixels are white,
 * with full alpha inside the lower–upper band, fading out over a tolerance-scaled range outside
 * it, and the mask can be inverted. The native engine is tried first, and the Kotlin loop runs
 * only if it is unavailable or reports failure.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import renrevik.ui.image.colors.core.jni.NativeColorsEngine;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ranges.RangesKt;

public final class LuminanceMaskBitmapTask extends ArityContinuation implements BinaryLambda {
    public final Bitmap source;
    public final float lowerBound;
    public final float upperBound;
    public final float tolerance;
    public final boolean invert;

    public LuminanceMaskBitmapTask(Bitmap bitmap, float f, float f2, float f3, boolean z, Continuation continuation) {
        super(2, continuation);
        this.source = bitmap;
        this.lowerBound = f;
        this.upperBound = f2;
        this.tolerance = f3;
        this.invert = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LuminanceMaskBitmapTask(this.source, this.lowerBound, this.upperBound, this.tolerance, this.invert, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh task is created for the given continuation and run at once with Unit; the scope
        // is not kept.
        return ((LuminanceMaskBitmapTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Bitmap source = this.source;
        int w = source.getWidth();
        int h = source.getHeight();
        NativeColorsEngine nativeEngine = NativeColorsEngine.INSTANCE;
        if (nativeEngine.isAvailable()) {
            Bitmap nativeResult = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            if (nativeEngine.nativeGenerateLuminanceMaskBitmap(source, nativeResult, this.lowerBound, this.upperBound, this.tolerance, this.invert)) {
                return nativeResult;
            }
            // After a failed native call the result bitmap is unused, so it is recycled before the
            // fallback.
            nativeResult.recycle();
        }
        int size = w * h;
        int[] pixels = new int[size];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        // Bounds are scaled from fractions to the 0–255 luma scale, and the fade width is
        // tolerance times 80: 0.2, 0.8 and 0.5 give 51, 204 and 40.
        float lowPleb = this.lowerBound * 255.0f;
        float highPleb = this.upperBound * 255.0f;
        float fadeRange = this.tolerance * 80.0f;
        for (int i = 0; i < size; i++) {
            int argb = pixels[i];
            // Weighted luma of the RGB channels in 8-bit fixed point
            float luminance = (((argb >> 16) & 255) * 77) + (((argb >> 8) & 255) * 150) + ((argb & 255) * 29) >> 8;
            float axisDistance = 0.0f;
            if (luminance < lowPleb) {
                axisDistance = lowPleb - luminance;
            } else if (luminance > highPleb) {
                axisDistance = luminance - highPleb;
            }
            float v = 0.0f;
            if (axisDistance == 0.0f) {
                v = 255.0f;
            } else if (!(axisDistance > fadeRange) && !(fadeRange < 0.1f)) {
                v = (1.0f - (axisDistance / fadeRange)) * 255.0f;
            }
            if (this.invert) {
                v = 255.0f - v;
            }
            // White pixel whose alpha carries the mask value
            pixels[i] = RangesKt.coerceIn((int) v, 0, 255) << 24 | 16777215;
        }
        Bitmap synthesizeResultBitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        return synthesizeResultBitmap;
    }
}
