/*
 * Wraps a single long so it can be compared, hashed and printed by value. Two spans are equal
 * exactly when their packed values match.
 */
package com.evrimex.colors.oppo.engine;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof GridItemSpan && this.packedValue == ((GridItemSpan)object).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return EngineHelpers.concatLong("GridItemSpan(packedValue=", this.packedValue, ")");
    }
}
