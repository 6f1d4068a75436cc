/*
 * Finds the first occurrence of a byte within an index range of a doubly linked list of segments.
 * It first finds the segment containing startIndex, walking back from the tail when the start lies
 * in the upper half of totalSize and forward from the head otherwise. It then scans segment by
 * segment with DataStoreFactory.indexOf, turning a local hit into an absolute offset, until end is
 * passed.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SegmentSearch {

    public static EffectSettings settings;

    // Index of the first byte equal to value within [startIndex, endIndex), or -1
    public static final long search(SegmentList list, byte value, long startIndex, long endIndex) {
        // end is clamped to totalSize, so an endIndex past the data searches to the end.
        long end = Math.min(endIndex, list.totalSize);

        BitmapConverter.checkBounds(list.totalSize, startIndex, end);
        if (startIndex == end) {
            return -1L;
        }
        Segment segment = list.head;
        if (segment == null) {
            return -1L;
        }
        long offset = list.totalSize;
        // Example with two 8-byte segments and startIndex 10: 16 - 10 is less than 10, so the walk
        // starts at the tail and stops at offset 8.
        if (offset - startIndex < startIndex) {
            // Start index is nearer the end: walk back from the tail
            Segment seg;
            for (seg = list.tail; seg != null && offset > startIndex; seg = seg.prev) {
                offset -= (long) (seg.limit - seg.pos);
                if (offset <= startIndex) {
                    break;
                }
            }

            if (offset == -1L) {
                return -1L;
            }
            while (end > offset) {
                seg.getClass();
                // The local range runs from startIndex minus the segment's offset, clamped to 0,
                // up to the segment length or end minus the offset, whichever is smaller; for
                // start 10 and offset 8, that is positions 2 through 8.
                int found = DataStoreFactory.indexOf(seg, value,
                        Math.max((int) (startIndex - offset), 0),
                        Math.min(seg.length(), (int) (end - offset)));
                if (found != -1) {
                    return offset + found;
                }

                offset += (long) seg.length();
                seg = seg.next;
                if (seg == null || offset >= end) {
                    return -1L;
                }
            }

            Checks.fail("Check failed.");
            return 0L;
        }

        long base = 0L;
        while (segment != null) {
            long segmentEnd = segment.limit - segment.pos + base;
            if (segmentEnd > startIndex) {
                break;
            }

            segment = segment.next;
            base = segmentEnd;
        }

        if (base == -1L) {
            return -1L;
        }
        while (end > base) {
            segment.getClass();
            int found = DataStoreFactory.indexOf(segment, value,
                    Math.max((int) (startIndex - base), 0),
                    Math.min(segment.length(), (int) (end - base)));
            if (found != -1) {
                return base + found;
            }

            base += (long) segment.length();
            segment = segment.next;
            if (segment == null || base >= end) {
                return -1L;
            }
        }

        Checks.fail("Check failed.");
        return 0L;
    }
}
