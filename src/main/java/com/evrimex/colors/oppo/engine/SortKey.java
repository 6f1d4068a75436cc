/*
 * Orders keys by the integer code alone; settings never affects the comparison, so keys with equal
 * codes compare as equal.
 */
package com.evrimex.colors.oppo.engine;

public final class SortKey implements Comparable {
    public final int code;
    public final DisplaySettings settings;

    public SortKey(int i, DisplaySettings displaySettings) {
        this.code = i;
        this.settings = displaySettings;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        SortKey sortKey = (SortKey) obj;
        return Integer.compare(this.code, sortKey.code);
    }
}
