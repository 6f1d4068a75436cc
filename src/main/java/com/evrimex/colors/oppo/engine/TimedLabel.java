/*
 * Immutable value pairing a text label with start and end times; the constructor takes both times
 * before the label.
 */
package com.evrimex.colors.oppo.engine;

public final class TimedLabel {
    public final String label;
    public final long startTime;
    public final long endTime;

    public TimedLabel(long startTime, long endTime, String label) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
