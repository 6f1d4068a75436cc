/*
 * Immutable start and end padding along one scroll axis, compared and hashed by value; the static
 * Companion gives access to the factory that derives it from a full padding spec.
 */
package com.evrimex.colors.oppo.engine;

public final class CollectionScrollPadding {
    public static final CollectionScrollPaddingCompanion Companion = new CollectionScrollPaddingCompanion();
    public final float end;
    public final float start;

    public CollectionScrollPadding(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final String toString() {
        return "CollectionScrollPadding(start=" + this.start + ", end=" + this.end + ")";
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.start) * 31) + Float.hashCode(this.end);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionScrollPadding)) {
            return false;
        }
        CollectionScrollPadding other = (CollectionScrollPadding) obj;
        // Float.compare is used instead of == so that NaN equals itself and 0.0f differs from
        // -0.0f, which matches how Float.hashCode treats them.
        if (Float.compare(this.start, other.start) != 0) {
            return false;
        }
        if (Float.compare(this.end, other.end) != 0) {
            return false;
        }
        return true;
    }
}
