/*
 * Intrinsic size equal to one measure minus another, clamped at zero in each of the four queries,
 * with structural equality over both operands. For example, a minuend minWidth of 120 and a
 * subtrahend minWidth of 150 give -30, which is returned as 0, while 150 minus 120 gives 30.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;

public final class SubtractedMeasure implements IntrinsicSizeMeasure {
    public final IntrinsicSizeMeasure minuend;
    public final IntrinsicSizeMeasure subtrahend;

    public SubtractedMeasure(IntrinsicSizeMeasure minuend, IntrinsicSizeMeasure subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final int minWidth(Density density, LayoutDirection textDirection) {
        int diff = minuend.minWidth(density, textDirection) - subtrahend.minWidth(density, textDirection);
        return diff >= 0 ? diff : 0;
    }

    @Override
    public final int minHeight(Density density, LayoutDirection textDirection) {
        int diff = minuend.minHeight(density, textDirection) - subtrahend.minHeight(density, textDirection);
        return diff >= 0 ? diff : 0;
    }

    @Override
    public final int maxWidth(Density density) {
        int diff = minuend.maxWidth(density) - subtrahend.maxWidth(density);
        return diff >= 0 ? diff : 0;
    }

    @Override
    public final int maxHeight(Density density) {
        int diff = minuend.maxHeight(density) - subtrahend.maxHeight(density);
        return diff >= 0 ? diff : 0;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality compares both operands with areEqual, which accepts nulls. hashCode calls
        // hashCode on each operand directly, so both operands must be non-null there.
        if (this == o) return true;
        if (!(o instanceof SubtractedMeasure)) return false;
        SubtractedMeasure other = (SubtractedMeasure) o;
        return Intrinsics.areEqual(other.minuend, minuend) && Intrinsics.areEqual(other.subtrahend, subtrahend);
    }

    @Override
    public final int hashCode() {
        return minuend.hashCode() * 31 + subtrahend.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as "(a - b)" using each operand's own toString, so nested subtractions print
        // with their own parentheses.
        return "(" + minuend + " - " + subtrahend + ")";
    }
}
