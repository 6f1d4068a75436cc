/*
 * Holds the single PNG format constant, built from the lossless and lossy variants. Equality
 * requires the exact same class, so any two instances compare equal, which matches the fixed hash
 * code and fixed string.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class PngImageFormat extends NamedListBase {
    public static final PngImageFormat PNG;

    static {
        PngImageFormat pngImageFormat = new PngImageFormat("PNG", ListUtils.listOf((Object[]) new PngFormat[]{LosslessPngFormat.LOSSLESS, PngLossyFormat.LOSSY}));
        PNG = pngImageFormat;
    }

    public PngImageFormat(String str, List list) {
        super(str, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PngImageFormat) && getClass().equals(obj.getClass());
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1084746251;
    }

    @Override
    public final String toString() {
        return "Png";
    }
}
