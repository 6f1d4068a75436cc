package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;

/**
 * per-side inset of minuend minus subtrahend, clamped at zero
 */
public final class SubtractedMeasure implements IntrinsicSizeMeasure {
    public final IntrinsicSizeMeasure minuend;
    public final IntrinsicSizeMeasure subtrahend;

    public SubtractedMeasure(IntrinsicSizeMeasure minuend, IntrinsicSizeMeasure subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final int left(Density density, TextDirection textDirection) {
        // e.g. 16 - 24 gives 0, not -8
        int diff = minuend.left(density, textDirection) - subtrahend.left(density, textDirection);
        return diff >= 0 ? diff : 0;
    }

    @Override
    public final int right(Density density, TextDirection textDirection) {
        int diff = minuend.right(density, textDirection) - subtrahend.right(density, textDirection);
        return diff >= 0 ? diff : 0;
    }

    @Override
    public final int top(Density density) {
        int diff = minuend.top(density) - subtrahend.top(density);
        return diff >= 0 ? diff : 0;
    }

    @Override
    public final int bottom(Density density) {
        int diff = minuend.bottom(density) - subtrahend.bottom(density);
        return diff >= 0 ? diff : 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubtractedMeasure)) return false;
        SubtractedMeasure other = (SubtractedMeasure) o;
        // order matters: (a - b) and (b - a) are not equal
        return Intrinsics.areEqual(other.minuend, minuend) && Intrinsics.areEqual(other.subtrahend, subtrahend);
    }

    @Override
    public final int hashCode() {
        // e.g. hashes 3 and 4 give 3 * 31 + 4 = 97
        return minuend.hashCode() * 31 + subtrahend.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + minuend + " - " + subtrahend + ")";
    }
}
