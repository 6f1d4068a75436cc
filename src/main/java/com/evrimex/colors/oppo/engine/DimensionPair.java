/*
 * Base for fixed grid shapes that hold a row count and a column count.
 */
package com.evrimex.colors.oppo.engine;

public abstract class DimensionPair {
    public final byte cols;
    public final byte rows;

    /**
     * The first argument becomes rows and the second cols; both are narrowed to byte.
     */
    public DimensionPair(int i, int i2) {
        this.rows = (byte) i;
        this.cols = (byte) i2;
    }
}
