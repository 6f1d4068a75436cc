/*
 * Singleton 2-by-2 shape, four cells; equality ignores the stored counts, so any two FourSpec
 * objects are equal and share one constant hash.
 */
package com.evrimex.colors.oppo.engine;

public final class FourSpec extends DimensionPair {
    public static final FourSpec FOUR = new FourSpec(2, 2);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FourSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1906117887;
    }

    @Override
    public final String toString() {
        return "Four";
    }

    public FourSpec(int i, int i2) {
        super(i, i2);
    }
}
