/*
 * Immutable pair of start and end values with their times, stored as given without any ordering
 * checks.
 */
package com.evrimex.colors.oppo.engine;

public final class SpringSnapshot extends Snapshot {
    public final long startTime;
    public final float startValue;
    public final long endTime;
    public final float endValue;

    /**
     * The start takes its value before its time, while the end takes its time before its value.
     */
    public SpringSnapshot(float startValue, long startTime, long endTime, float endValue) {
        this.startTime = startTime;
        this.startValue = startValue;
        this.endTime = endTime;
        this.endValue = endValue;
    }
}
