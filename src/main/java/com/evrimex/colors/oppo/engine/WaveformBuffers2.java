package com.evrimex.colors.oppo.engine;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Float sample buffers for the engine described by an {@link EngineConfig}:
 * an input buffer, an output buffer and a scratch buffer, all holding
 * interleaved channels (frame f, channel j at {@code f * channelCount + j}),
 * plus the period search, overlap-add and interpolation steps that work on them.
 *
 * @see EngineConfig
 */
public final class WaveformBuffers2 implements WaveformProcessor {

    public final EngineConfig config;

    public final float[] averaged;

    public float[] current;

    public float[] next;

    public float[] scratch;

    public double periodScore;

    public double altScore;

    public double prevScore;

    public WaveformBuffers2(EngineConfig config) {
        this.config = config;
        // One value per frame, not per sample: averageInto stores a single mean per group of
        // frames across all channels.
        this.averaged = new float[config.maxFrameCount];
        this.current = new float[config.maxFrameCount * config.channelCount];
        this.next = new float[config.maxFrameCount * config.channelCount];
        this.scratch = new float[config.maxFrameCount * config.channelCount];
    }

    @Override
    public Object getCurrent() {
        return current;
    }

    @Override
    public int getChannelCount() {
        return 4;
    }

    @Override
    public Object getNext() {
        return next;
    }

    @Override
    public Object getScratch() {
        return scratch;
    }

    @Override
    public void resizeCurrent(int additionalFrames) {
        current = ensureCapacity(config.inputFrameCount, additionalFrames, current);
    }

    @Override
    public void resizeNext(int additionalFrames) {
        next = ensureCapacity(config.outputFrameCount, additionalFrames, next);
    }

    @Override
    public void resizeScratch(int additionalFrames) {
        scratch = ensureCapacity(config.pitchFrameCount, additionalFrames, scratch);
    }

    /**
     * Returns {@code buffer} if it can hold {@code usedFrames + additionalFrames}
     * frames, otherwise a copy grown by half its frame count plus the additional frames.
     */
    public float[] ensureCapacity(int usedFrames, int additionalFrames, float[] buffer) {
        // Capacity is counted in frames. Example: length 800 with 2 channels is 400 frames; 390
        // used plus 20 more exceeds that, so the copy holds 400 * 3 / 2 + 20 = 620 frames (1240
        // floats), keeping the old samples and zeroing the tail.
        int available = buffer.length / config.channelCount;
        if (usedFrames + additionalFrames <= available) {
            return buffer;
        }
        return Arrays.copyOf(buffer, (available * 3 / 2 + additionalFrames) * config.channelCount);
    }

    /**
     * Appends {@code offset} bytes of float samples from {@code data} after the
     * input frames already in {@link #current} and advances the buffer by that many bytes.
     */
    @Override
    public void readCurrent(int offset, ByteBuffer data) {
        // offset is a byte count, so offset / 4 floats land right after the inputFrameCount frames
        // already held. The float view keeps its own position, so the byte buffer is advanced by
        // hand.
        data.asFloatBuffer().get(current,
                config.inputFrameCount * config.channelCount,
                offset / 4);
        ((Buffer) data).position(data.position() + offset);
    }

    /**
     * Writes the first {@code select} frames of {@link #next} to {@code out}
     * and advances its position past the written bytes.
     */
    @Override
    public void writeNext(int select, ByteBuffer out) {
        // Each frame takes 4 * channelCount bytes. The float view's position does not move out's
        // own, hence the explicit advance.
        out.asFloatBuffer().put(next, 0, select * config.channelCount);
        ((Buffer) out).position(out.position() + select * 4 * config.channelCount);
    }

    /**
     * Zeroes {@code codecs} frames of {@link #current} starting at sample index {@code from}.
     */
    @Override
    public void zeroScratch(int from, int codecs) {
        // from is a sample index, not a frame index, so it already includes the channel stride.
        for (int s = 0; s < codecs * config.channelCount; s++) {
            current[from + s] = 0f;
        }
    }

    /**
     * Averages each group of {@code width} frames of {@link #current}, starting at
     * frame {@code engineBits}, over all channels into one value of {@link #averaged}.
     */
    @Override
    public void averageInto(int engineBits, int width) {
        // Number of width-frame groups in maxFrameCount; 1024 with width 4 gives 256 means.
        // Reading stops engineChannels * window samples after frame engineBits.
        int engineChannels = config.maxFrameCount / width;
        int window = width * config.channelCount;
        int base = engineBits * config.channelCount;
        for (int c = 0; c < engineChannels; c++) {
            double sum = 0;
            for (int w = 0; w < window; w++) {
                sum += current[base + c * window + w];
            }
            averaged[c] = (float) (sum / window);
        }
    }

    /**
     * Searches {@link #current} from frame {@code base} for the period in
     * [{@code minPeriod}, {@code maxPeriod}] with the smallest mean difference.
     */
    @Override
    public int estimatePeriod(int base, int minPeriod, int maxPeriod) {
        return findPeriod(base, minPeriod, maxPeriod, current);
    }

    /**
     * Same search as {@link #estimatePeriod} over {@link #averaged}.
     */
    @Override
    public int estimatePeriodFromAverage(int minPeriod, int maxPeriod) {
        return findPeriod(0, minPeriod, maxPeriod, averaged);
    }

    public int findPeriod(int base, int minPeriod, int maxPeriod, float[] buffer) {
        int baseIndex = config.channelCount * base;
        // These seeds make the first period always win. bestPeriod 0 zeroes the left side, and the
        // worst ratio 0 / 255 is beaten by any positive diff.
        double minDiff = 1.0;
        int bestPeriod = 0;
        double maxDiff = 0.0;
        int worstPeriod = 255;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            double diff = 0.0;
            for (int s = 0; s < period; s++) {
                // Steps one sample, not one frame, so the search reads up to sample baseIndex + 2
                // * maxPeriod - 1.
                diff += (double) Math.abs(buffer[baseIndex + s] - buffer[baseIndex + period + s]);
            }
            double periodLength = period;
            // Compare diff / period against the best ratio without dividing
            if (bestPeriod * diff < minDiff * periodLength) {
                // The strict comparison keeps the shorter period when ratios tie.
                bestPeriod = period;
                minDiff = diff;
            }
            if (worstPeriod * diff > periodLength * maxDiff) {
                worstPeriod = period;
                maxDiff = diff;
            }
        }
        // If minPeriod exceeds maxPeriod the loop never runs. The result is then 0 and periodScore
        // is 1.0 / 0, positive infinity, with no exception.
        this.periodScore = minDiff / bestPeriod;
        this.altScore = maxDiff / worstPeriod;
        return bestPeriod;
    }

    /**
     * Whether the previously found period should be kept over the new one.
     */
    @Override
    public boolean isPeriodReliable() {
        double periodScore = this.periodScore;
        // The old period is kept only when both scores exist and the worst ratio is at most three
        // times the best. The new score must also exceed 1.5 times the saved one: prevScore 0.1
        // needs periodScore above 0.15.
        return periodScore != 0.0 && config.previousPeriod != 0
                && !(altScore > periodScore * 3.0) && !(periodScore * 2.0 <= prevScore * 3.0);
    }

    @Override
    public void savePeriodScore() {
        // Call after a search; the next isPeriodReliable compares against this value.
        prevScore = periodScore;
    }

    /**
     * Overlap-adds {@code frameCount} frames of {@link #current} into {@link #next}
     * at {@code outPosition}: the frames at {@code fadeOutPosition} fade out while
     * those at {@code fadeInPosition} fade in.
     */
    @Override
    public void upsampleBlock(int frameCount, int channelCount, int outPosition,
                              int fadeOutPosition, int fadeInPosition) {
        float[] next = this.next;
        float[] current = this.current;
        for (int c = 0; c < channelCount; c++) {
            int out = outPosition * channelCount + c;
            int fadeIn = fadeInPosition * channelCount + c;
            int fadeOut = fadeOutPosition * channelCount + c;
            for (int s = 0; s < frameCount; s++) {
                // Linear crossfade with weights frameCount - s and s summing to frameCount, so
                // level is kept. With frameCount 4, s = 1 gives (3 * out + in) / 4. A frameCount
                // of 0 skips the loop and never divides.
                float fadeOutPart = current[fadeOut] * (frameCount - s);
                next[out] = (current[fadeIn] * s + fadeOutPart) / frameCount;
                out += channelCount;
                fadeOut += channelCount;
                fadeIn += channelCount;
            }
        }
    }

    /**
     * Writes one output frame into {@link #next} by linear interpolation between
     * the scratch frames at {@code position} and {@code position + 1}.
     */
    @Override
    public void interpolate(long oldRate, int position, long newRate) {
        for (int j = 0; j < config.channelCount; j++) {
            int channels = config.channelCount;
            // Appends one frame after the outputFrameCount frames already in next; the caller
            // advances that count.
            int outIndex = config.outputFrameCount * channels + j;
            int inIndex = position * channels + j;
            float left = scratch[inIndex];
            float right = scratch[inIndex + channels];
            long samplePosition = config.newRatePosition * oldRate;
            long rightPosition = (config.oldRatePosition + 1) * newRate;
            long ratio = rightPosition - samplePosition;
            // width reduces to newRate, and ratio is the distance from the output position to the
            // right input. Example: newRate 4 and oldRatePosition 2 give rightPosition 12;
            // samplePosition 10 gives ratio 2, so left and right weigh one half each.
            long width = rightPosition - config.oldRatePosition * newRate;
            next[outIndex] = ((width - ratio) * right + ratio * left) / width;
        }
    }

    @Override
    public void flush() {
        // Zeroing periodScore makes isPeriodReliable false until a new search runs.
        prevScore = 0.0;
        periodScore = 0.0;
        altScore = 0.0;
    }

}
