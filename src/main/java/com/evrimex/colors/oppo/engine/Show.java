/*
 * A VisibilityState carrying one index. Two Show values are equal exactly when their indexes
 * match, and toString wraps the index between "Show(index=" and ")".
 */
package com.evrimex.colors.oppo.engine;

public final class Show implements VisibilityState {
    public final int index;

    public Show(int index) {
        this.index = index;
    }

    @Override // java.lang.Object
    public final boolean equals(Object first) {
        return this == first || (first instanceof Show && this.index == ((Show) first).index);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return Strings.wrap(this.index, "Show(index=", ")");
    }
}
