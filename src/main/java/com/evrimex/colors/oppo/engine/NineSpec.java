/*
 * Singleton 3-by-3 shape, nine cells; equality ignores the stored counts, so any two NineSpec
 * objects are equal and share one constant hash.
 */
package com.evrimex.colors.oppo.engine;

public final class NineSpec extends DimensionPair {
    public static final NineSpec NINE = new NineSpec(3, 3);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NineSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1905885555;
    }

    @Override
    public final String toString() {
        return "Nine";
    }

    public NineSpec(int i, int i2) {
        super(i, i2);
    }
}
