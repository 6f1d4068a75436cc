/*
 * A singleton that names one image style option by a fixed key and display name. Every instance is
 * equal to every other and shares one constant hash. serializer() returns a value held in a Lazy,
 * so it is made on first request and then reused.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@ProviderHint
public final class ImageStyleToning implements erosionRaster.anamorphicArray {

    public static final ImageStyleToning INSTANCE;
    public static final Lazy anamorphic;

    public final SignalSource<ImageStyleToning> serializer() {
        return (SignalSource) ImageStyleToning.anamorphic.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the type, never on fields, which keeps it consistent with the
        // constant hash code.
        if (!(other instanceof ImageStyleToning)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return "image_styles_style_toning";
    }

    @Override
    public final String getName() {
        return "风格调色盘";
    }

    @Override
    public final int hashCode() {
        return -1051384168;
    }

    @Override
    public final String toString() {
        return "ImageStyles";
    }

    static {
        ImageStyleToning imagestyletoning = new ImageStyleToning();
        INSTANCE = imagestyletoning;
        // The Lazy is built here with PUBLICATION thread-safety mode.
        Lazy lazy = EngineUtils.anamorphicSynthesizer(LazyThreadSafetyMode.PUBLICATION, new EntryProvider((byte) 23));
        anamorphic = lazy;
    }
}
