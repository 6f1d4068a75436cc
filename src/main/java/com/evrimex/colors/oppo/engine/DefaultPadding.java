/*
 * Value type in which every instance equals every other, because equals compares only fixed
 * constants, and whose hash is fixed from 0 and 8.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultPadding {
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o != null && o instanceof DefaultPadding && DpBox.areEqual(0.0f, 0.0f) && DpBox.areEqual(8.0f, 8.0f));
    }

    @Override
    public final int hashCode() {
        final int n = Float.hashCode(0.0f) * 31;
        return Float.hashCode(8.0f) + n;
    }
}
