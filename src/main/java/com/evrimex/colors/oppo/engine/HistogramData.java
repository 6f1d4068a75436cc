/*
 * Holds four count arrays (red, green, blue, luma). At construction it also stores in max the
 * largest count found in the first 256 entries of any of them. Equality, hashing and toString all
 * work on array contents, not on array references.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class HistogramData {
    public final int[] blue;
    public final int[] green;
    public final int[] luma;
    public final int max;
    public final int[] red;

    public HistogramData(int[] red, int[] green, int[] blue, int[] luma) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.luma = luma;
        int highest = 0;
        // Indexes 0 to 255 are read from every array, so each array needs at least 256 entries or
        // the constructor throws ArrayIndexOutOfBoundsException, and later entries never affect
        // max. Because highest starts at 0, arrays that are all zero or all negative give a max of
        // 0.
        for (int i = 0; i < 256; i++) {
            int redCount = this.red[i];
            if (redCount > highest) {
                highest = redCount;
            }
            int greenCount = this.green[i];
            if (greenCount > highest) {
                highest = greenCount;
            }
            int blueCount = this.blue[i];
            if (blueCount > highest) {
                highest = blueCount;
            }
            int lumaCount = this.luma[i];
            if (lumaCount > highest) {
                highest = lumaCount;
            }
        }
        this.max = highest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj yields a null class here, so the comparison fails and false is returned.
        if (!HistogramData.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        HistogramData histogramData = (HistogramData) obj;
        if (Arrays.equals(this.red, histogramData.red) && Arrays.equals(this.green, histogramData.green) && Arrays.equals(this.blue, histogramData.blue)) {
            return Arrays.equals(this.luma, histogramData.luma);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((red*31 + green)*31 + blue)*31 + luma over the content hashes, which stays
        // consistent with equals because both use the same four arrays; max is left out since it
        // is derived from them.
        return Arrays.hashCode(this.luma) + ((Arrays.hashCode(this.blue) + ((Arrays.hashCode(this.green) + (Arrays.hashCode(this.red) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String redText = Arrays.toString(this.red);
        String greenText = Arrays.toString(this.green);
        String blueText = Arrays.toString(this.blue);
        String lumaText = Arrays.toString(this.luma);
        return CanvasPathHelpers.buildString(PathHelpers.builderOf("HistogramData(red=", redText, ", green=", greenText, ", blue="),
                blueText, ", luma=", lumaText, ")");
    }
}
