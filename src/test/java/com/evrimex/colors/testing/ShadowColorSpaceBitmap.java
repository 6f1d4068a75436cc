/*
 * A Robolectric shadow that answers the six-argument Bitmap.createBitmap carrying a ColorSpace. It
 * drops the colour space and delegates to ShadowLegacyBitmap's five-argument version, so the
 * bitmap comes back with the requested size, config and alpha.
 */
package com.evrimex.colors.testing;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.util.DisplayMetrics;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * Robolectric's legacy bitmap lacks the colour-space overload that Compose's ImageBitmap(w, h)
 * calls, so the real one returns null. This serves it like the overload without a colour space.
 */
@Implements(Bitmap.class)
public class ShadowColorSpaceBitmap extends ShadowLegacyBitmap {

    @Implementation
    protected static Bitmap createBitmap(DisplayMetrics display, int width, int height, Bitmap.Config config,
            boolean hasAlpha, ColorSpace colorSpace) {
        return ShadowLegacyBitmap.createBitmap(display, width, height, config, hasAlpha);
    }
}
