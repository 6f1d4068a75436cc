/*
 * Range between two Dp bounds in which every inverted range, as judged by DpBox.compare of the
 * bounds, is treated as one empty range: all inverted ranges equal each other and share the hash
 * -1.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;

public final class DpRange {
    public final Dp lower;
    public final Dp upper;

    public DpRange(Dp dp, Dp dp2) {
        this.lower = dp;
        this.upper = dp2;
    }

    public final Comparable getLower() {
        return this.lower;
    }

    public final boolean isInverted() {
        return DpBox.compare(this.lower.getValue(), this.upper.getValue()) > 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DpRange) {
            // Two inverted ranges are equal whatever their bounds; in every other case both bounds
            // must match exactly.
            if (!isInverted() || !((DpRange) obj).isInverted()) {
                DpRange dpRange = (DpRange) obj;
                return this.lower.equals(dpRange.lower) && this.upper.equals(dpRange.upper);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fixed -1 for every inverted range keeps hashCode consistent with equals, which treats
        // all of them as equal.
        if (isInverted()) {
            return -1;
        }
        int i = Float.hashCode(this.lower.getValue()) * 31;
        return Float.hashCode(this.upper.getValue()) + i;
    }

    @Override
    public final String toString() {
        return this.lower + ".." + this.upper;
    }
}
