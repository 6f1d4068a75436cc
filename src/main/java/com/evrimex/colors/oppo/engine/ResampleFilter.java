/*
 * Resampling filters, each carrying a byte code from 1 to 10 that is its ordinal plus one.
 */
package com.evrimex.colors.oppo.engine;

public enum ResampleFilter {
    BILINEAR(1),
    NEAREST(2),
    CUBIC_SPLINE(3),
    MITCHELL_NETRAVALI(4),
    LANCZOS(5),
    CATMULL_ROM(6),
    HERMITE(7),
    BSPLINE(8),
    HANN(9),
    BICUBIC(10);

    public final byte value;

    private ResampleFilter(int n2) {
        this.value = (byte)n2;
    }
}
