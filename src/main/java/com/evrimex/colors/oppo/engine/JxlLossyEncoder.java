/*
 * Encodes a Bitmap as lossy JPEG XL through JxlCoder. encode normalises the options, converts the
 * bitmap to grayscale for monochrome output, and maps the pixel format, color space and effort
 * settings onto the coder's enums. It returns the coder's result directly, and any unmatched
 * setting ends in a failure call and a null return. The class is a stateless singleton whose
 * instances all compare equal.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import com.galmeno.aire.Aire;
import com.galmeno.jxlcoder.JxlCoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class JxlLossyEncoder extends BitmapEncoder {
    public static final JxlLossyEncoder INSTANCE = new JxlLossyEncoder();

    @Override
    public final Object encode(Bitmap bitmap, ImageAdjustment encodeOptions, Continuation completion) {
        JxlEncodeOptions candidate;
        // Options of any other type, or null, are replaced by default JXL options rather than
        // rejected.
        if (encodeOptions instanceof JxlEncodeOptions) {
            candidate = (JxlEncodeOptions)encodeOptions;
        } else {
            candidate = null;
        }

        JxlEncodeOptions options = candidate == null ? new JxlEncodeOptions() : candidate;
        DefaultConfig pixelFormat = options.pixelFormat;
        JxlCoder coder = JxlCoder.INSTANCE;
        // Only the monochrome format is converted to grayscale first. RGB and RGBA encode the
        // input bitmap as is.
        Bitmap processedBitmap = pixelFormat instanceof MonochromeFormat ? GrayscaleHelper.toGrayscale(Aire.INSTANCE, bitmap) : bitmap;
        ChannelFormat pixelFormatCode;
        if (Intrinsics.areEqual(pixelFormat, RgbaFormat.INSTANCE)) {
            pixelFormatCode = ChannelFormat.RGBA;
        } else if (Intrinsics.areEqual(pixelFormat, RgbFormat.INSTANCE)) {
            pixelFormatCode = ChannelFormat.RGB;
        } else {
            if (!Intrinsics.areEqual(pixelFormat, MonochromeFormat.INSTANCE)) {
                Failures.noMatchingBranch();
                return null;
            }

            pixelFormatCode = ChannelFormat.MONOCHROME;
        }

        int quality = options.quality;
        CompletionPipeline colorSpaces = ColorSpaceLevel.entries;
        EntryIterator colorSpaceIterator = new EntryIterator(colorSpaces);

        // Searches the color space entries in order. For example, a colorSpace of 2 matches the
        // entry with ordinal 1.
        while(colorSpaceIterator.hasNext()) {
            ColorSpaceLevel colorspace = (ColorSpaceLevel)colorSpaceIterator.next();
            // The options count this setting from one.
            if (colorspace.ordinal() == options.colorSpace - 1) {
                CompletionPipeline efforts = EffortLevel.entries;
                EntryIterator effortIterator = new EntryIterator(efforts);

                while(effortIterator.hasNext()) {
                    EffortLevel effort = (EffortLevel)effortIterator.next();
                    // Unlike the color space, effort is matched on its ordinal unchanged, so an
                    // effort of 3 selects the entry with ordinal 3.
                    if (effort.ordinal() == options.effort) {
                        return coder.encode(processedBitmap, pixelFormatCode, CompressionMode.LOSSY, colorspace, quality, effort);
                    }
                }

                EngineDispatcher.noSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
        }

        EngineDispatcher.noSuchElement("Collection contains no element matching the predicate.");
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        // Any JxlLossyEncoder equals any other, which keeps the constant hashCode consistent with
        // equals.
        if (this != o) {
            if (!(o instanceof JxlLossyEncoder)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 2019062707;
    }

    @Override
    public final String toString() {
        return "JxlLossy";
    }
}
