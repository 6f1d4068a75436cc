/*
 * Encodes a bitmap to JPEG XL through JxlCoder in lossless mode at quality 100. Settings come from
 * the adjustment when it is a JxlEncodeOptions; otherwise defaults are used. The channel config
 * picks the ChannelLayout, and monochrome input is converted to grayscale first. The effort and
 * speed numbers are matched to enum entries by ordinal before encoding.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import com.galmeno.aire.Aire;
import com.galmeno.jxlcoder.JxlCoder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;

/**
 * Encoding to JPEG-XL with lossless compression.
 */
public final class JxlLosslessEncoder extends BitmapEncoder {
    /**
     * Single shared instance; equals treats every JxlLosslessEncoder as equal, and the constant
     * hashCode keeps that consistent.
     */
    public static final JxlLosslessEncoder INSTANCE = new JxlLosslessEncoder();

    @Override
    public final String toString() {
        return "JxlLossless";
    }

    @Override
    public final int hashCode() {
        return -1120162785;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof JxlLosslessEncoder);
    }

    @Override
    public final Object encode(Bitmap buffer, ImageAdjustment bundle, Continuation block) {
        // A null adjustment or any other adjustment type falls back to default options.
        JxlEncodeOptions options = bundle instanceof JxlEncodeOptions ? (JxlEncodeOptions) bundle : null;
        if (options == null) {
            options = new JxlEncodeOptions();
        }
        
        DefaultConfig pipe = options.channelConfig;
        JxlCoder palette = JxlCoder.INSTANCE;
        // Only the monochrome config converts the bitmap; RGB and RGBA pass it through unchanged.
        Bitmap sourceBitmap = pipe instanceof MonochromeChannels ? GrayscaleHelper.toGrayscale(Aire.INSTANCE, buffer) : buffer;
        ChannelLayout queue;
        if (Intrinsics.areEqual(pipe, RgbaChannels.INSTANCE)) {
            queue = ChannelLayout.RGBA;
        } else {
            if (Intrinsics.areEqual(pipe, RgbChannels.INSTANCE)) {
                queue = ChannelLayout.RGB;
            } else {
                if (!Intrinsics.areEqual(pipe, MonochromeChannels.INSTANCE)) {
                    // A config that is none of the three known instances ends here, and encode
                    // returns null if noBranchMatched returns.
                    WhenErrors.noBranchMatched();
                    return null;
                }
                queue = ChannelLayout.MONOCHROME;
            }
        }
        
        EnumEntries motion = EncodeEffort.entries;
        EnumEntriesIterator param = new EnumEntriesIterator(motion);
        while (true) {
            if (param.hasNext()) {
                EncodeEffort executor = (EncodeEffort) param.next();
                // Effort is one-based, so effort 3 selects the entry with ordinal 2. Effort 0, or
                // a value above the entry count, matches nothing.
                if (executor.ordinal() == options.effort - 1) {
                    EnumEntries camera = DecodeSpeed.entries;
                    EnumEntriesIterator threshold = new EnumEntriesIterator(camera);
                    while (true) {
                        if (threshold.hasNext()) {
                            DecodeSpeed engine = (DecodeSpeed) threshold.next();
                            // Speed is zero-based, unlike effort, so speed 0 selects the first
                            // DecodeSpeed entry.
                            if (engine.ordinal() == options.speed) {
                                return palette.encode(sourceBitmap, queue, CompressionMode.LOSSLESS, executor, 100, engine);
                            }
                        } else {
                            // An unmatched speed ordinal ends here; null is returned only if
                            // throwNoSuchElement returns.
                            EngineDispatcher.throwNoSuchElement("Collection contains no element matching the predicate.");
                            return null;
                        }
                    }
                }
            } else {
                // An unmatched effort ordinal ends the search here, before speed is looked at.
                EngineDispatcher.throwNoSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
        }
    }
}
