/*
 * Wraps single platform media and window-inset calls as static methods. The media helpers read the
 * value type stored under the "frame-rate" key of a MediaFormat, and build a fixed performance
 * point of 1280x720 at 60 frames per second. The inset helpers create a WindowInsets.Builder
 * copied from existing insets. Each setter forwards one Insets value to the matching builder
 * method, so a caller creates the builder first and then applies the setters in any order.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.WindowInsets;

public abstract class DisplayCompatHelper {
    public static int frameRateType(MediaFormat mediaFormat) {
        return mediaFormat.getValueTypeForKey("frame-rate");
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static WindowInsets.Builder createInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void emptyInsets() {
        Insets insets = Insets.NONE;
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
