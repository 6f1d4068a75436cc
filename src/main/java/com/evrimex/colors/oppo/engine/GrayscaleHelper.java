/*
 * Converts a bitmap to grayscale with Aire, using the Rec. 601 luma weights 0.299, 0.587 and
 * 0.114, which sum to 1.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import com.galmeno.aire.Aire;

public abstract class GrayscaleHelper {
    public static EffectSettings settings;

    public static Bitmap toGrayscale(Aire aire, Bitmap bitmap) {
        return aire.grayscale(bitmap, 0.299f, 0.587f, 0.114f);
    }
}
