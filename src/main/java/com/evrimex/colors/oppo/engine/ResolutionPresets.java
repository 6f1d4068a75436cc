/*
 * Holds shared android.util.Size constants for common capture resolutions and a helper for their
 * pixel count.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Size;

public abstract class ResolutionPresets {

    public static final Size ZERO = new Size(0, 0);
    public static final Size VGA;
    public static final Size SD_480;
    public static final Size HD_720;
    public static final Size FHD_1080;
    public static final Size FHD_1440;

    static {
        new Size(320, 240);
        VGA = new Size(640, 480);
        SD_480 = new Size(720, 480);      // 480p
        HD_720 = new Size(1280, 720);     // 720p
        FHD_1080 = new Size(1920, 1080);  // 1080p
        FHD_1440 = new Size(1920, 1440);
        new Size(2560, 1440);
        new Size(3840, 2160);
    }

    /**
     * Multiplies height by width in int arithmetic; for FHD_1080 that is 1920 × 1080 = 2,073,600
     * pixels.
     */
    public static int area(Size size) {
        int width = size.getWidth();
        return size.getHeight() * width;
    }
}
