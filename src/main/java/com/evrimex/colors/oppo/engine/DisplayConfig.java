/*
 * Holds one display's properties, each set once by the constructor and never changed. modes is a
 * SparseArray keyed by int.
 */
package com.evrimex.colors.oppo.engine;

import android.util.SparseArray;

public final class DisplayConfig {
    public final int width;
    public final boolean isPrimary;
    public final int height;
    public final int densityDpi;
    public final int refreshRate;
    public final int orientation;
    public final int flags;
    public final int colorMode;
    public final int scaling;
    public final SparseArray modes;

    /**
     * The parameter order is width, isPrimary, height, then the ints and modes, so callers must
     * pass isPrimary second.
     */
    public DisplayConfig(int width, boolean isPrimary, int height, int densityDpi, int refreshRate, int orientation, int flags, int colorMode, int scaling, SparseArray modes) {
        this.width = width;
        this.isPrimary = isPrimary;
        this.height = height;
        this.densityDpi = densityDpi;
        this.refreshRate = refreshRate;
        this.orientation = orientation;
        this.flags = flags;
        this.colorMode = colorMode;
        this.scaling = scaling;
        this.modes = modes;
    }
}
