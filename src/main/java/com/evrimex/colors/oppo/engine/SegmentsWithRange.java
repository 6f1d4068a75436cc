/*
 * Pairs a segment list with a TimeRange in final fields; the list is stored as passed.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class SegmentsWithRange {
    public final ArrayList segments;
    public final TimeRange range;

    public SegmentsWithRange(ArrayList segments, TimeRange range) {
        this.segments = segments;
        this.range = range;
    }
}
