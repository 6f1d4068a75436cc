/*
 * Holds no state, so every instance equals every other, all instances share one constant hash
 * code, and toString always returns the same fixed text.
 */
package com.evrimex.colors.oppo.engine;

public final class MultiLineConfig implements ColorSettingsHolder {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && MultiLineConfig.class == obj.getClass()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -2147483618;
    }

    @Override
    public final String toString() {
        return "MultiLine(minHeightInLines=1, maxHeightInLines=2147483647)";
    }
}
