/*
 * Immutable CloseableBuffer that carries only a channel handle, a timestamp and offset info. All
 * three are set once in the constructor and returned unchanged by the accessors.
 */
package com.evrimex.colors.oppo.engine;

public final class TimedValueRecord extends CloseableBuffer {
    public final ChannelHandle channel;
    public final long timestamp;
    public final OffsetInfo offset;

    public TimedValueRecord(ChannelHandle channel, long timestamp, OffsetInfo offset) {
        this.channel = channel;
        this.timestamp = timestamp;
        this.offset = offset;
    }

    @Override
    public final long timestamp() {
        return this.timestamp;
    }

    @Override
    public final ChannelHandle channel() {
        return this.channel;
    }

    @Override
    public final OffsetInfo offset() {
        return this.offset;
    }
}
