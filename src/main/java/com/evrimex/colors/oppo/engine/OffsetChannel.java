/*
 * Decorates another RectMetric by adding a constant offset to its measurement and clamping the
 * result at zero. The constructor collapses chains of these decorators into one, so equals and
 * hashCode compare a single inner metric and one summed offset.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetChannel implements RectMetric {
    public final float offset;
    public final RectMetric inner;

    public OffsetChannel(float offset, RectMetric inner) {
        // Flatten nested offsets into a single one.
        while (inner instanceof OffsetChannel) {
            OffsetChannel offsetChannel = (OffsetChannel) inner;
            inner = offsetChannel.inner;
            offset += offsetChannel.offset;
        }
        this.inner = inner;
        this.offset = offset;
    }

    @Override
    public final float measure(RectF rect) {
        // Results are never negative. For example, an inner result of 4 with offset -6 gives 0,
        // not -2.
        return Math.max(0.0f, inner.measure(rect) + offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetChannel)) {
            return false;
        }
        OffsetChannel other = (OffsetChannel) obj;
        // Because chains are flattened, two decorators built from different nestings are equal
        // when their inner metrics are equal and their offsets sum to the same value.
        return inner.equals(other.inner) && offset == other.offset;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, with the offset boxed as a Float.
        Object[] objArr = new Object[2];
        objArr[0] = inner;
        Object valueOf = offset;
        objArr[1] = valueOf;
        return Arrays.hashCode(objArr);
    }
}
