/*
 * Mutable holder of four layout values for one child: weight (default 0), fill (default true),
 * cross-axis alignment and flow data (both default null). equals compares all four fields, with
 * nulls equal to nulls. hashCode folds fill, weight, the alignment's hash and the flow data's
 * fillCrossAxisFraction into one value, using 31 as the multiplier. For defaults it gives 1231 for
 * fill true, times 31 is 38161, times 31 again is 1182991, with zero added for each null.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public CrossAxisAlignment crossAxisAlignment = null;
    public FlowLayoutData flowLayoutData = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.weight, rowColumnParentData.weight) != 0 || this.fill != rowColumnParentData.fill) {
            return false;
        }
        return Intrinsics.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment) && Intrinsics.areEqual(this.flowLayoutData, rowColumnParentData.flowLayoutData);
    }

    @Override
    public final int hashCode() {
        // fill is boxed, so it contributes 1231 when true and 1237 when false.
        int combineHash = (Objects.hashCode(this.fill) + Float.hashCode(this.weight) * 31) * 31;
        CrossAxisAlignment crossAxisAlignment = this.crossAxisAlignment;
        int hash = (combineHash + (crossAxisAlignment == null ? 0 : crossAxisAlignment.hashCode())) * 31;
        FlowLayoutData flowLayoutData = this.flowLayoutData;
        // Only the flow data's fillCrossAxisFraction enters the hash, not the flow data's own
        // hashCode.
        return hash + (flowLayoutData == null ? 0 : Float.hashCode(flowLayoutData.fillCrossAxisFraction));
    }

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=" + this.flowLayoutData + ")";
    }
}
