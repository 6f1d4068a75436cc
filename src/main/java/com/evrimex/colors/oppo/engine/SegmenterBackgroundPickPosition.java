/*
 * Immutable pair of a type position and a son position with value equality: two instances are
 * equal exactly when both ints match, and hashCode and toString use the same two fields.
 */
package com.evrimex.colors.oppo.engine;

public final class SegmenterBackgroundPickPosition {
    public final int typePosition;
    public final int sonPosition;

    public SegmenterBackgroundPickPosition(int typePosition, int sonPosition) {
        this.typePosition = typePosition;
        this.sonPosition = sonPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmenterBackgroundPickPosition)) {
            return false;
        }
        SegmenterBackgroundPickPosition segmenterBackgroundPickPosition = (SegmenterBackgroundPickPosition) obj;
        if (this.typePosition != segmenterBackgroundPickPosition.typePosition || this.sonPosition != segmenterBackgroundPickPosition.sonPosition) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (2, 5) hashes to 2 * 31 + 5 = 67 while (5,
        // 2) gives 157.
        return (Integer.hashCode(this.typePosition) * 31) + Integer.hashCode(this.sonPosition);
    }

    @Override
    public final String toString() {
        return "SegmenterBackgroundPickPosition(typePosition=" + this.typePosition + ", sonPosition=" + this.sonPosition + ")";
    }
}
