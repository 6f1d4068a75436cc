/*
 * Value holder for the fraction of the cross axis a flow item fills, compared and hashed by that
 * one float.
 */
package com.evrimex.colors.oppo.engine;

public final class FlowLayoutData {
    public float fillCrossAxisFraction;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowLayoutData)) {
            return false;
        }
        FlowLayoutData flowLayoutData = (FlowLayoutData) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.fillCrossAxisFraction, flowLayoutData.fillCrossAxisFraction) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fillCrossAxisFraction);
    }

    @Override
    public final String toString() {
        return "FlowLayoutData(fillCrossAxisFraction=" + this.fillCrossAxisFraction + ")";
    }
}
