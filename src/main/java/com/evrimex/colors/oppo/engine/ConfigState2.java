/*
 * Immutable holder that pairs a cache key with a start and end time, five boolean flags and a
 * count.
 */
package com.evrimex.colors.oppo.engine;

public final class ConfigState2 {
    public final CacheKey3 cacheKey;
    public final long endTime;
    public final int count;
    public final boolean isDirty;
    public final boolean isEnabled;
    public final boolean isLocked;
    public final boolean isSelected;
    public final boolean isVisible;
    public final long startTime;

    /**
     * Parameter order differs from field order: key, startTime, endTime, then visible, enabled,
     * locked, selected, dirty, count. Callers must match it exactly, because swapping two of the
     * five adjacent booleans still compiles.
     */
    public ConfigState2(CacheKey3 cacheKey, long startTime, long endTime, boolean isVisible, boolean isEnabled, boolean isLocked, boolean isSelected, boolean isDirty, int count) {
        this.cacheKey = cacheKey;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.isLocked = isLocked;
        this.isSelected = isSelected;
        this.isDirty = isDirty;
        this.count = count;
    }
}
