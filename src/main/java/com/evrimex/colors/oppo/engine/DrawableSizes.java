/*
 * Turns a Drawable's intrinsic dimensions into a packed size value, using an unknown-size marker
 * when either dimension is negative.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.drawable.Drawable;

public abstract class DrawableSizes {
    public static final Lazy LAZY_DEFAULT = EngineUtils.createLazy(ThreadSafetyMode.NONE, new IndexedLambda((byte) 27));

    public static final long sizeOf(Drawable drawable) {
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            PackedSize2.Companion.getClass();
            // two packed NaN floats: the size is unknown
            return 9205357640488583168L;
        }
        // For a 24 by 16 drawable, this is SizeMath.pack(24, 16).
        return SizeMath.pack(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
}
