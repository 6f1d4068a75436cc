/*
 * Pool of reusable okio segments, striped by the current thread id. recycle pushes a detached
 * segment onto its stripe's linked stack, and take pops one or falls back to a new Segment. A
 * stripe is claimed by swapping in the EMPTY marker and released by storing the new head. A thread
 * that meets the marker bypasses the pool rather than waiting.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicReference;
import okio.Segment;

public abstract class SegmentPool {
    public static final Segment EMPTY;
    public static final int stripeCount;
    public static final AtomicReference[] stripes;

    static {
        EMPTY = new Segment(new byte[0], 0, 0, false, false);

        // Gives the smallest power of two that is at least the processor count: 4 CPUs give
        // highestOneBit(7)=4, 6 give highestOneBit(11)=8, and 1 gives 1. A power of two lets
        // stripeCount - 1 serve as a bit mask.
        int count = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        stripeCount = count;

        AtomicReference[] references = new AtomicReference[count];
        for (int stripe = 0; stripe < count; stripe = stripe + 1) {
            references[stripe] = new AtomicReference(null);
        }
        stripes = references;
    }

    public static final void recycle(Segment bufferSegment) {
        bufferSegment.getClass();
        if (bufferSegment.next != null || bufferSegment.prev != null) {
            ArgumentChecks.checkArgument("Failed requirement.");
            return;
        }
        if (bufferSegment.shared) {
            return;
        }
        int stripe = (int) (Thread.currentThread().getId() & (SegmentPool.stripeCount - 1));
        AtomicReference segment = SegmentPool.stripes[stripe];

        Segment segment1;
        Segment segment2 = SegmentPool.EMPTY;
        // EMPTY marks the stripe as locked while it is being modified
        segment1 = (Segment) segment.getAndSet(segment2);
        Segment segment3 = segment1;
        // Finding the marker means another thread holds this stripe, so the segment is not pooled
        // and the stripe is left alone.
        if (segment3 != segment2) {
            // The head's limit carries the stripe's total pooled bytes, and an empty stripe counts
            // as 0. Example: a two-segment head holds 16384, so pushing a third makes the new
            // head's limit 24576. The 65536 cap allows eight 8192-byte segments.
            int bSize = segment3 != null ? segment3.limit : 0;

            if (bSize >= 65536) {
                // stripe is full, drop the segment
                segment.set(segment3);
            } else {
                bufferSegment.next = segment3;
                bufferSegment.pos = 0;
                bufferSegment.limit = bSize + 8192;
                segment.set(bufferSegment);
            }
        }
    }

    public static final Segment take() {
        int stripe = (int) (Thread.currentThread().getId() & (SegmentPool.stripeCount - 1));
        AtomicReference segment = SegmentPool.stripes[stripe];

        Segment empty;
        Segment segment1;
        Segment segment2 = SegmentPool.EMPTY;
        segment1 = (Segment) segment.getAndSet(segment2);
        if (segment1 == segment2) {
            return new Segment();
        }
        if (segment1 == null) {
            // The marker must be replaced with null again, or the stripe would stay claimed.
            segment.set(null);
            return new Segment();
        }
        segment.set(segment1.next);
        empty = segment1;
        empty.next = null;
        // limit held the stripe's byte total while the segment was pooled, so it is reset before
        // the segment is handed out; pos was already zeroed by recycle.
        empty.limit = 0;
        return empty;
    }
}
