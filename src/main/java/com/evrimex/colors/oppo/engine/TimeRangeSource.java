/*
 * Seekable stream channel of unknown duration. It answers any seek time with one seek point made
 * from that time and 0, used as both entries of the pair.
 */
package com.evrimex.colors.oppo.engine;

public final class TimeRangeSource implements StreamChannel {

    @Override  // com.evrimex.colors.oppo.engine.StreamChannel
    public long getDurationUs() {
        // Duration is unknown.
        return -9223372036854775807L;
    }

    @Override  // com.evrimex.colors.oppo.engine.StreamChannel
    public boolean isSeekable() {
        return true;
    }

    @Override  // com.evrimex.colors.oppo.engine.StreamChannel
    public SeekPointPair getSeekPoints(final long n) {
        final SeekPoint timestampUs = new SeekPoint(n, 0L);
        return new SeekPointPair(timestampUs, timestampUs);
    }
}
