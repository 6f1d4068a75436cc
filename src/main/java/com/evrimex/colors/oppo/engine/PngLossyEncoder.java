/*
 * Encodes a bitmap as a palette-reduced PNG using Aire, as a single shared instance. The options
 * come from params when they are LossyEncodeOptions, and from a default LossyEncodeOptions
 * otherwise. The quantizer, dithering and color mapper are fixed.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import com.galmeno.aire.Aire;
import com.galmeno.aire.AireColorMapper;
import com.galmeno.aire.AirePaletteDithering;
import com.galmeno.aire.AireQuantize;

public final class PngLossyEncoder extends BitmapEncoder {
    public static final PngLossyEncoder INSTANCE = new PngLossyEncoder();

    @Override
    public final Object encode(Bitmap bitmap, ImageAdjustment params, CoroutineContinuation $completion) {
        // Any other adjustment type, and null, falls through to the defaults.
        LossyEncodeOptions pngConfig = params instanceof LossyEncodeOptions ? (LossyEncodeOptions) params : null;
        if (pngConfig == null) {
            pngConfig = new LossyEncodeOptions();
        }
        // The compression level is clamped into 0..9. For example, 12 becomes 9 and -1 becomes 0,
        // while maxColors is passed through unchanged.
        return Aire.INSTANCE.toPNG(bitmap, pngConfig.maxColors, AireQuantize.XIAOLING_WU, AirePaletteDithering.JARVIS_JUDICE_NINKE, AireColorMapper.COVER_TREE, MathUtils.coerceIn(pngConfig.compressionLevel, new IntStepRange(0, 9, 1)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All PngLossyEncoder instances compare equal, so the constant hash code stays consistent
        // with equals.
        if (obj instanceof PngLossyEncoder) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -837225144;
    }

    @Override
    public final String toString() {
        return "PngLossy";
    }
}
