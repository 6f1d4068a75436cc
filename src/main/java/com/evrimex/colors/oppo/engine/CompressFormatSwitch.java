/*
 * Builds a table indexed by CompressFormat ordinal in which JPEG maps to 1, PNG maps to 2, and
 * every other format stays 0.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

// Maps each Bitmap.CompressFormat constant to its switch case index.
public abstract class CompressFormatSwitch {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] cases = new int[Bitmap.CompressFormat.values().length];
        // NoSuchFieldError is swallowed so that a platform lacking a constant leaves that entry at
        // 0 instead of failing class initialization.
        try {
            cases[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$graphics$Bitmap$CompressFormat = cases;
    }
}
