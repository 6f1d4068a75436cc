/*
 * Keeps one 8192-byte buffer as a node in a circular doubly linked list, with readable bytes
 * running from start up to limit. unlink removes a node and returns its successor, and insertAfter
 * splices a node in after this one. share gives a second, non-owner view of the same array and
 * marks both views as shared. writeTo checks that the sink owns its array and has room, shifting
 * the sink's bytes to the front when that frees enough space, then advances both cursors.
 */
package com.evrimex.colors.oppo.engine;

public final class ByteSegment {
    public static final Companion Companion = new Companion();
    public ByteSegment next;
    public ByteSegment prev;
    /**
     * Set on both segments by share(); writeTo will not compact a shared sink, because another
     * segment reads the same array.
     */
    public boolean shared;
    /**
     * Only owner segments accept writes; segments made by share() are never owners.
     */
    public final boolean owner;
    public final byte[] data;

    /**
     * The first readable index; the segment holds limit - start bytes.
     */
    public int start;

    public int limit;


    public ByteSegment(byte[] data, int start, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.start = start;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * start and limit stay 0, so a new segment is empty.
     */
    public ByteSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public final ByteSegment unlink() {
        ByteSegment next = this.next;
        // A segment whose next is itself is alone in the ring, so null tells the caller the ring
        // is now empty.
        ByteSegment result = next != this ? next : null;
        ByteSegment previous = this.prev;
        previous.next = this.next;
        ByteSegment following = this.next;
        following.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    public final void insertAfter(ByteSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        ByteSegment following = this.next;
        following.prev = segment;
        this.next = segment;
    }

    public final ByteSegment share() {
        this.shared = true;
        return new ByteSegment(this.data, this.start, this.limit, true, false);
    }


    public final void writeTo(ByteSegment sink, int byteCount) {
        byte[] sinkData = sink.data;
        if (!sink.owner) {
            Failures.throwIllegalState("only owner can write");
        } else {
            // Example: sink start 3000, limit 7000, byteCount 2000 gives 9000 > 8192, but 9000 -
            // 3000 = 6000 fits, so the bytes move to the front (limit 4000) and the write ends at
            // 6000.
            if (sink.limit + byteCount > 8192) {
                if (sink.shared) {
                    EngineDispatcher.throwIllegalArgument();
                    return;
                } else if ((sink.limit + byteCount) - sink.start > 8192) {
                    EngineDispatcher.throwIllegalArgument();
                    return;
                } else {
                    // Move the sink's bytes to the front to make room.
                    ArrayCopy.copyWithDefaults(sinkData, sink.start, sinkData, sink.limit, 2);
                    sink.limit -= sink.start;
                    sink.start = 0;
                }
            }

            ArrayCopy.copyInto(this.data, sink.limit, sinkData, this.start, this.start + byteCount);


            // Advancing both cursors by byteCount moves the counted bytes out of this segment and
            // into the sink.
            sink.limit += byteCount;
            this.start += byteCount;

        }
    }


}
