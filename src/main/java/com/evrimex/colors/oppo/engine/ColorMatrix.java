/*
 * Wraps a float array as a value object whose hashCode and toString read the array's contents.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class ColorMatrix {
    public final float[] values;

    /**
     * The array is kept by reference, so later writes through the caller's array change this
     * matrix and its hash.
     */
    public ColorMatrix(float[] values) {
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ColorMatrix)) {
            return false;
        }
        float[] other = ((ColorMatrix) obj).values;
        float[] self = this.values;
        return self.equals(other);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        return EngineHelpers.concat("ColorMatrix(values=", Arrays.toString(this.values), ")");
    }
}
