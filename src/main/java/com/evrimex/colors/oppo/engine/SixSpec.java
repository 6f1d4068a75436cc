/*
 * Singleton 2-row, 3-column shape, six cells; every SixSpec equals every other and all share one
 * constant hash, whatever counts they hold.
 */
package com.evrimex.colors.oppo.engine;

public final class SixSpec extends DimensionPair {
    public static final SixSpec SIX = new SixSpec(2, 3);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SixSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1724043353;
    }

    @Override
    public final String toString() {
        return "Six";
    }

    public SixSpec(int i, int i2) {
        super(i, i2);
    }
}
