package com.evrimex.colors.oppo.engine;

/**
 * Holds the packed long color value that each named color singleton passes in.
 */
public abstract class ColorBase extends ColorFrame {
    public final long value;

    public ColorBase(long value) {
        this.value = value;
    }

/**
 * Defaults: anamorphic returns null and anamorphicArray accepts every input.
 */
    public static final PlaceholderHolder7 Companion = new PlaceholderHolder7();

    static {
        // Forces the companions' classes to initialize
        Object companion = FpsRangeFeature.Companion;
        Object companion1 = DisabledMode.Companion;
    }

    public ColorComponent anamorphic() {
        return null;
    }

    public boolean anamorphicArray(interpolateUnit interpolateunit, jacobianMatrix jacobianmatrix) {
        return true;
    }
}
