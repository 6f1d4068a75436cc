/*
 * Labelled holder for six doubles, all zero at construction; the array contents can be changed.
 */
package com.evrimex.colors.oppo.engine;

public final class TransformState {
    public final double[] values;
    public final String label;

    public TransformState(String label) {
        this.label = label;
        this.values = new double[6];
    }
}
