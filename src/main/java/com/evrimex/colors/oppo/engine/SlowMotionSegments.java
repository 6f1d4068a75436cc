/*
 * Wraps a list of SpeedSegment objects and rejects at construction any list in which a segment
 * starts before the previous one ends. Equality, hashing and text all delegate to the list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import com.google.common.base.Preconditions;

public final class SlowMotionSegments implements GradientCallbacks {
    public final ArrayList segments;

    public SlowMotionSegments(ArrayList segments) {
        this.segments = segments;
        // Segments must be ordered and must not overlap.
        boolean overlapping = false;
        if (!segments.isEmpty()) {
            // Each start is compared only with the end of the segment just before it. For example,
            // an end of 10 followed by a start of 8 fails, while 10 followed by 10 is accepted.
            long previousEnd = ((SpeedSegment) segments.get(0)).end;
            for (int i = 1; i < segments.size(); i++) {
                if (((SpeedSegment) segments.get(i)).start < previousEnd) {
                    overlapping = true;
                    break;
                }
                previousEnd = ((SpeedSegment) segments.get(i)).end;
            }
        }
        // checkArgument throws IllegalArgumentException when an overlap was found; empty and
        // single-element lists always pass.
        Preconditions.checkArgument(!overlapping);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && SlowMotionSegments.class == other.getClass()) {
            SlowMotionSegments that = (SlowMotionSegments) other;
            return segments.equals(that.segments);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + segments;
    }
}
