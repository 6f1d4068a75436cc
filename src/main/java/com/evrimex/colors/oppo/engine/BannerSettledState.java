/*
 * Holds an index and a placeholder resource id as an immutable value implementing
 * MarkerInterface14. Equality, hashing and toString all use exactly these two ints.
 */
package com.evrimex.colors.oppo.engine;

public final class BannerSettledState implements MarkerInterface14 {
    public final int index;
    public final int placeholderResId;

    public BannerSettledState(int index, int placeholderResId) {
        this.index = index;
        this.placeholderResId = placeholderResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerSettledState)) {
            return false;
        }
        BannerSettledState oa = (BannerSettledState) obj;
        if (index != oa.index) {
            return false;
        }
        return placeholderResId == oa.placeholderResId;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * index + placeholderResId, so index 2 with id 5 gives 67, while index 5
        // with id 2 gives 157.
        return Integer.hashCode(placeholderResId) + (Integer.hashCode(index) * 31);
    }

    @Override
    public final String toString() {
        return StringTemplates.ofTwoInts("BannerSettled(index=", index, ", placeholderResId=", ")", placeholderResId);
    }
}
