/*
 * Holds the PNG file signature bytes, a shared static EffectSettings slot and a factory that
 * builds a RealViewSizeResolver for a given view.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;

public abstract class ImageSignatures {

    // PNG file signature
    public static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    public static EffectSettings settings;

    public static RealViewSizeResolver createResolver(View view) {
        return new RealViewSizeResolver(view);
    }

}
