/*
 * Holds a one-shot seek position: seek stores a value looked up from the positions in data, and
 * the next readLong returns it once as a negative number, then clears it to -1. createChannel
 * builds an OffsetChannel from source and length, and needs length to be set to something other
 * than -1.
 */
package com.evrimex.colors.oppo.engine;

import com.google.common.base.Preconditions;

/**
 * Seeker that keeps a pending seek position until it is read
 * and creates the channel for its stream.
 */
public final class ChannelCursor implements StreamSeeker {

    public Object source;

    public long position;

    public long length;

    @Override
    public long readLong(RandomAccessInput input) {
        long pending = this.position;
        if (pending >= 0L) {
            // Clearing to -1 makes a position report only once: position 100 returns -102, and the
            // next call returns -1.
            this.position = -1L;
            // A pending position is reported as a negative value
            return -(pending + 2L);
        } else {
            return -1L;
        }
    }

    public Object data;

    public ChannelCursor(String source, byte[] data, long length, long position) {
        this.source = source;
        this.data = data;
        this.length = length;
        this.position = position;
    }

    @Override
    public StreamChannel createChannel() {
        // Throws IllegalStateException while length is still -1.
        Preconditions.checkState(length != -1L);
        return new OffsetChannel((StreamInfo) source, length, (byte) 1);
    }

    @Override
    public void seek(long index) {
        long[] positions = (long[]) ((SeekPoints) data).positions;
        this.position = positions[ArrayUtil.searchFloor(positions, index, true)];
    }

    public static String getSource(com.evrimex.colors.oppo.engine.ChannelCursor c) {
        return ((String) c.source);
    }

    public static byte[] getData(com.evrimex.colors.oppo.engine.ChannelCursor c) {
        return ((byte[]) c.data);
    }

    public static long getLength(com.evrimex.colors.oppo.engine.ChannelCursor c) {
        return c.length;
    }

    public static long getPosition(com.evrimex.colors.oppo.engine.ChannelCursor c) {
        return c.position;
    }

    public ChannelCursor() {}
}
