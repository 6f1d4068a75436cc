/*
 * Maps playback times to estimated byte positions in an OggSeeker's range and reports the stream
 * duration. It assumes granules are spread evenly over the bytes between start and end.
 */
package com.evrimex.colors.oppo.engine;

import java.math.BigInteger;
import androidx.media3.common.util.Util;

public final class SeekMapNode
implements StreamChannel {
    public final OggSeeker seeker;

    public SeekMapNode(OggSeeker oggSeeker) {
        this.seeker = oggSeeker;
    }

    @Override
    public final SeekPointPair getSeekPoints(long l) {
        OggSeeker oggSeeker = this.seeker;
        long l2 = oggSeeker.source.sampleRate;
        long l3 = oggSeeker.start;
        long l4 = oggSeeker.end;
        long l5 = l3;
        // Microseconds become granules through the sample rate, then a proportional byte offset;
        // BigInteger keeps the product of granules and range length from overflowing a long.
        long l6 = BigInteger.valueOf(l * l2 / 1000000L).multiply(BigInteger.valueOf(l4 - l3)).divide(BigInteger.valueOf(oggSeeker.totalGranules)).longValue();
        // Example: sample rate 48000 and 2000000 us give 96000 granules, which over 1000000 bytes
        // and 960000 total granules is 100000; with start 0, subtracting 30000 gives 70000.
        l6 = Util.constrainValue(l6 + l3 - 30000L, l5, l4 - 1L);
        SeekPoint point = new SeekPoint(l, l6);
        // Only one estimate exists, so it fills both sides of the pair.
        return new SeekPointPair(point, point);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        OggSeeker oggSeeker = this.seeker;
        // Example: 960000 granules at 48000 per second gives 20000000 us.
        return oggSeeker.totalGranules * 1000000L / oggSeeker.source.sampleRate;
    }
}
