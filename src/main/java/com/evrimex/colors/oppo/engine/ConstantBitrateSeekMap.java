/*
 * Maps playback times to byte offsets for data stored as equal-sized blocks that begin at
 * startPosition. The constructor counts whole blocks and derives the duration from that count
 * through scaledTime. getSeekPoints turns a time into a clamped block index. It returns a single
 * seek point when the block's time reaches the target or the block is the last one. Otherwise it
 * returns the block before the time and the block after it.
 */
package com.evrimex.colors.oppo.engine;

import java.math.RoundingMode;
import androidx.media3.common.util.Util;

public final class ConstantBitrateSeekMap implements StreamChannel {
    public final SampleFormat format;
    public final int timescale;
    public final long startUs;
    public final long frameCount;
    public final long lastPosition;

    public ConstantBitrateSeekMap(
            SampleFormat format,
            int timescale,
            long startPosition,
            long endPosition) {
        this.format = format;
        this.timescale = timescale;
        this.startUs = startPosition;
        // Integer division drops a trailing partial block: with blockSize 4 and 8001 bytes,
        // frameCount is 2000.
        this.frameCount = (endPosition - startPosition) / format.blockSize;
        this.lastPosition = scaledTime(this.frameCount);
    }

    @Override // com.evrimex.colors.oppo.engine.SeekMap
    public final long getDurationUs() {
        return this.lastPosition;
    }

    @Override // com.evrimex.colors.oppo.engine.SeekMap
    public final boolean isSeekable() {
        return true;
    }

    @Override // com.evrimex.colors.oppo.engine.SeekMap
    public final SeekPointPair getSeekPoints(
            long timeUs) {
        SampleFormat sampleFormat = this.format;
        int blockSize = sampleFormat.blockSize;
        // The division floors the index. For example, with frameRate 8000, timescale 1 and timeUs
        // 500100 the index is 4000, and scaledTime(4000) is 500000 µs. That is below the target,
        // so the pair adds block 4001 at 500125 µs, byte offset start + 16004.
        long blockIndex = (sampleFormat.frameRate * timeUs)
                / (this.timescale * 1000000L);
        long lastBlock = this.frameCount - 1;
        long clampedIndex =
                Util.constrainValue(blockIndex, 0L, lastBlock);
        long start = this.startUs;
        long scaledTime = scaledTime(clampedIndex);
        SeekPoint tf =
                new SeekPoint(scaledTime, start + blockSize * clampedIndex);
        if (scaledTime >= timeUs || clampedIndex == lastBlock) {
            return new SeekPointPair(tf, tf);
        } else {
            long nextIndex = clampedIndex + 1;
            long scaledTime2 = scaledTime(nextIndex);
            SeekPoint tf2 =
                    new SeekPoint(scaledTime2, start + blockSize * nextIndex);
            return new SeekPointPair(tf, tf2);
        }
    }

    public final long scaledTime(long blockIndex) {
        long frames = blockIndex * this.timescale;
        long rate = this.format.frameRate;
        String label = Util.DEVICE;
        // scaleLargeValue computes blockIndex·timescale·1000000/frameRate, rounding down, without
        // overflowing long on the intermediate product.
        return Util.scaleLargeValue(frames, 1000000L, rate, RoundingMode.DOWN);
    }
}
