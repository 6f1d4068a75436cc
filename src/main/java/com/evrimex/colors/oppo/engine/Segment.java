/*
 * Fixed-size byte buffer node in a doubly linked chain, with its readable bytes between pos and
 * limit. A default segment owns a new 8192-byte array. sharedCopy hands out non-owning views of
 * the same array and counts them in a ByteArrayHolder. writeTo moves bytes from this segment into
 * an owning sink, compacting the sink when its tail lacks room. push and pop splice segments into
 * and out of the chain.
 */
package com.evrimex.colors.oppo.engine;

public final class Segment {
    public static final SegmentCompanion Companion = new SegmentCompanion();
    public Segment next;
    public Segment prev;
    public final byte[] data;
    /**
     * Only an owning segment may receive bytes in writeTo; segments made by the second constructor
     * are never owners.
     */
    public boolean owner;
    public ByteArrayHolder copyTracker;
    public int pos;
    public int limit;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.copyTracker = null;
    }

    public Segment(byte[] bArr, int pos, int limit, ByteArrayHolder copyTracker) {
        this.data = bArr;
        this.pos = pos;
        this.limit = limit;
        this.copyTracker = copyTracker;
        this.owner = false;
    }

    public final int writableBytes() {
        return this.data.length - this.limit;
    }

    public final int readableBytes() {
        return this.limit - this.pos;
    }

    // Unlinks this segment and returns the one that followed it.
    public final Segment pop() {
        Segment following = this.next;
        Segment previous = this.prev;
        if (previous != null) {
            previous.getClass();
            previous.next = this.next;
        }
        Segment current = this.next;
        if (current != null) {
            current.getClass();
            current.prev = this.prev;
        }
        this.next = null;
        this.prev = null;
        return following;
    }

    /**
     * Inserts the given segment directly after this one and fixes the back link of the old
     * successor.
     */
    public final void push(Segment segment) {
        segment.getClass();
        segment.prev = this;
        segment.next = this.next;
        Segment following = this.next;
        if (following != null) {
            following.prev = segment;
        }
        this.next = segment;
    }

    /**
     * Creates the tracker on the first copy, records each copy on it, and returns a non-owning
     * view over the same readable range.
     */
    public final Segment sharedCopy() {
        ByteArrayHolder tracker = this.copyTracker;
        if (tracker == null) {
            Segment head = SegmentCache.head;
            tracker = new ByteArrayHolder();
            this.copyTracker = tracker;
        }
        int start = this.pos;
        int end = this.limit;
        tracker.addCopy();
        return new Segment(this.data, start, end, tracker);
    }

    public final void writeTo(Segment sink, int byteCount) {
        sink.getClass();
        byte[] bArr = sink.data;
        if (sink.owner) {
            int sinkLimit = sink.limit;
            // When the bytes won't fit after limit, compaction is tried. It is refused when the
            // tracker reports isShared, or when readable plus incoming bytes exceed 8192. For
            // example, with pos 100, limit 8000 and 200 incoming bytes, 8200 is too many at the
            // tail, but 7900 + 200 = 8100 fits, so limit becomes 7900 and pos 0 before copying.
            if (sinkLimit + byteCount > 8192) {
                ByteArrayHolder tracker = sink.copyTracker;
                if (tracker != null ? tracker.isShared() : false) {
                    EngineDispatcher.reject();
                    return;
                }
                int currentLimit = sink.limit;
                int currentPos = sink.pos;
                if (currentLimit + byteCount - currentPos > 8192) {
                    EngineDispatcher.reject();
                    return;
                }
                // Move the sink's readable bytes to the front to make room.
                ByteArrays.copyWithDefaults(bArr, currentPos, bArr, currentLimit, 2);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }
            ByteArrays.copy(this.data, sink.limit, bArr, this.pos, this.pos + byteCount);
            // Advances both ends, so the moved bytes leave this segment's readable range and join
            // the sink's.
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        // A non-owning sink always fails with an illegal-state error.
        Failures.illegalState("only owner can write");
    }
}
