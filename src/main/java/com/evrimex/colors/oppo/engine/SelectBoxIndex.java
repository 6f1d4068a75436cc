/*
 * Value holder for a single index that implements Policy2; two instances are equal exactly when
 * their indexes match, and the hash agrees with that.
 */
package com.evrimex.colors.oppo.engine;

public final class SelectBoxIndex implements Policy2 {
    public final int index;

    public SelectBoxIndex(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectBoxIndex)) {
            return false;
        }
        SelectBoxIndex selectBoxIndex = (SelectBoxIndex) o;
        return this.index == selectBoxIndex.index;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so index 5 hashes to 5, consistent with equals.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return Strings.format(index, "SelectBox(index=", ")");
    }
}
