/*
 * Holds one size value and three int arrays as final fields.
 */
package com.evrimex.colors.oppo.engine;

public final class SpectrumData {
    public final int size;
    public final int[] wavelengths;
    public final int[] intensities;
    public final int[] weights;

    public SpectrumData(int size, int[] wavelengths, int[] intensities, int[] weights) {
        this.size = size;
        this.wavelengths = wavelengths;
        this.intensities = intensities;
        this.weights = weights;
    }
}
