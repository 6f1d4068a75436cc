/*
 * Keeps interleaved 16-bit sample arrays sized from an EngineConfig. It copies samples in from and
 * out to byte buffers, grows the arrays, downsamples into an average buffer, searches for a
 * repeating period, and mixes frames by crossfade or interpolation. Offsets and channel counts
 * come from the shared config. The period search leaves ratios in fields that isPeriodValid reads
 * and flush resets.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Paint;
import android.graphics.Path;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

public final class WaveformBuffers implements BufferWriter {

    public static final int[] THREE_STOP_COLORS = new int[3];
    public static final float[] THREE_STOP_POSITIONS = {0, 0.5f, 1};
    public static final int[] FOUR_STOP_COLORS = new int[4];
    public static final float[] FOUR_STOP_POSITIONS = {0, 0, 0.5f, 1};
    public final Object averageBuffer;
    public final Object config;
    public Object primaryBuffer;
    public Object secondaryBuffer;
    public Object tertiaryBuffer;
    public int altRatio;
    public int previousRatio;
    public int ratio;

    /**
     * The average buffer holds one value per frame, and each sample array holds frameCount *
     * channelCount shorts; for example, 1024 stereo frames give 2048.
     */
    public WaveformBuffers(EngineConfig config) {
        this.config = config;
        int frameCount = config.frameCount;
        this.averageBuffer = new short[frameCount];
        int totalSamples = frameCount * config.channelCount;
        this.primaryBuffer = new short[totalSamples];
        this.secondaryBuffer = new short[totalSamples];
        this.tertiaryBuffer = new short[totalSamples];
    }

    /**
     * Stores Path and Paint objects in the untyped fields and colors in the ratio fields;
     * secondaryBuffer becomes a copy of the fill-style paint built just before it.
     */
    public WaveformBuffers() {
        this.config = new Path();
        Paint paint = new Paint();
        this.tertiaryBuffer = paint;
        this.averageBuffer = new Paint();
        this.ratio = ColorUtils.withAlpha(-16777216, 68);
        this.altRatio = ColorUtils.withAlpha(-16777216, 20);
        this.previousRatio = ColorUtils.withAlpha(-16777216, 0);
        ((Paint) this.averageBuffer).setColor(this.ratio);
        paint.setColor(0);
        Paint paint2 = new Paint(4);
        this.primaryBuffer = paint2;
        paint2.setStyle(Paint.Style.FILL);
        this.secondaryBuffer = new Paint(paint2);
    }

    @Override
    public Object getPrimaryBuffer() {
        return (short[]) this.primaryBuffer;
    }

    @Override
    public Object getSecondaryBuffer() {
        return (short[]) this.secondaryBuffer;
    }

    @Override
    public Object getTertiaryBuffer() {
        return (short[]) this.tertiaryBuffer;
    }

    @Override
    public void readPrimary(int sizeInBytes, ByteBuffer buffer) {
        ShortBuffer shortBuffer = buffer.asShortBuffer();
        short[] primaryBuffer = (short[]) this.primaryBuffer;
        EngineConfig engineConfig = (EngineConfig) this.config;
        shortBuffer.get(primaryBuffer, engineConfig.primaryOffset * engineConfig.channelCount, sizeInBytes / 2);
        ((Buffer) buffer).position(buffer.position() + sizeInBytes);
    }

    @Override
    public void writeSecondary(int frameCount, ByteBuffer buffer) {
        ShortBuffer shortBuffer = buffer.asShortBuffer();
        short[] secondaryBuffer = (short[]) this.secondaryBuffer;
        int channelCount = ((EngineConfig) this.config).channelCount;
        shortBuffer.put(secondaryBuffer, 0, frameCount * channelCount);
        ((Buffer) buffer).position((frameCount * 2 * channelCount) + buffer.position());
    }

    @Override
    public void clearPrimary(int startFrameIndex, int frameCount) {
        for (int i = 0; i < ((EngineConfig) this.config).channelCount * frameCount; i++) {
            ((short[]) this.primaryBuffer)[startFrameIndex + i] = 0;
        }
    }

    @Override
    public void computeAverages(int sampleOffset, int filterLen) {
        short[] primaryBuffer = (short[]) this.primaryBuffer;
        EngineConfig engineConfig = (EngineConfig) this.config;
        int windowCount = engineConfig.frameCount / filterLen;
        int channelCount = engineConfig.channelCount;
        int windowSize = filterLen * channelCount;
        int offsetSample = sampleOffset * channelCount;
        for (int i = 0; i < windowCount; i++) {
            int sum = 0;
            for (int j = 0; j < windowSize; j++) {
                sum += primaryBuffer[(i * windowSize) + offsetSample + j];
            }
            ((short[]) this.averageBuffer)[i] = (short) (sum / windowSize);
        }
    }

    @Override
    public int computePeriod(int lag, int startPeriod, int maxPeriod) {
        short[] primaryBuffer = (short[]) this.primaryBuffer;
        return searchKernel(primaryBuffer, lag, startPeriod, maxPeriod);
    }

    @Override
    public void growPrimary(int newCount) {
        this.primaryBuffer = growBuffer((short[]) this.primaryBuffer, ((EngineConfig) this.config).primaryOffset, newCount);
    }

    @Override
    public void growSecondary(int newCount) {
        this.secondaryBuffer = growBuffer((short[]) this.secondaryBuffer, ((EngineConfig) this.config).secondaryOffset, newCount);
    }

    @Override
    public void growTertiary(int newCount) {
        this.tertiaryBuffer = growBuffer((short[]) this.tertiaryBuffer, ((EngineConfig) this.config).tertiaryOffset, newCount);
    }

    @Override
    public void interpolate(long leftNum, int inputFrame, long denom) {
        int i = 0;
        while (true) {
            EngineConfig engineConfig = (EngineConfig) this.config;
            int channelCount = engineConfig.channelCount;
            if (i < channelCount) {
                short[] secondaryBuffer = (short[]) this.secondaryBuffer;
                int offsetInterp = (engineConfig.secondaryOffset * channelCount) + i;
                short[] tertiaryBuffer = (short[]) this.tertiaryBuffer;
                int inputIndex = (inputFrame * channelCount) + i;
                short aVal = tertiaryBuffer[inputIndex];
                short bVal = tertiaryBuffer[inputIndex + channelCount];
                long scaledPosition = engineConfig.interpStart * leftNum;
                int factor = engineConfig.interpIndex;
                long nextEdge = (factor + 1) * denom;
                long remaining = nextEdge - scaledPosition;
                long span = nextEdge - factor * denom;
                secondaryBuffer[offsetInterp] = (short) (((span - remaining) * bVal + aVal * remaining) / span);
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public void blend(int filterLen, int n, int outFrame, int inFrame0, int inFrame1) {
        short[] secondaryBuffer = (short[]) this.secondaryBuffer;
        short[] primaryBuffer = (short[]) this.primaryBuffer;
        for (int i = 0; i < n; i++) {
            int secondaryIndex = (outFrame * n) + i;
            int aIdx = (inFrame1 * n) + i;
            int bIdx = (inFrame0 * n) + i;
            for (int k = 0; k < filterLen; k++) {
                secondaryBuffer[secondaryIndex] = (short) ((((filterLen - k) * primaryBuffer[bIdx]) + (primaryBuffer[aIdx] * k)) / filterLen);
                secondaryIndex += n;
                bIdx += n;
                aIdx += n;
            }
        }
    }

    @Override
    public int computePeriodFromAverages(int currentScan, int maxLag) {
        short[] averageBuffer = (short[]) this.averageBuffer;
        return searchKernel(averageBuffer, 0, currentScan, maxLag);
    }

    @Override
    public int getBytesPerSample() {
        return 2;
    }

    public short[] growBuffer(short[] samples, int windowSize, int needed) {
        // Capacity is counted in frames. The array is returned unchanged when offset plus needed
        // frames fit. Otherwise it is copied to needed plus 1.5 times the old capacity, so 100
        // stereo frames at offset 80 needing 30 become (30 + 150) * 2 = 360 shorts.
        int currentLen = samples.length;
        int currentCapacity = currentLen / ((EngineConfig) this.config).channelCount;
        return (windowSize + needed <= currentCapacity) ? samples : Arrays.copyOf(samples, ((needed + ((currentCapacity * 3) / 2)) * ((EngineConfig) this.config).channelCount));
    }

    public int searchKernel(short[] samples, int lag, int startPeriod, int maxPeriod) {
        // For each candidate period, sums the absolute differences between sample n and sample n +
        // period over period samples. Averages are compared by cross-multiplying instead of
        // dividing: sum 80 over 20 beats sum 50 over 10, since 10 * 80 < 50 * 20.
        int offset = lag * ((EngineConfig) this.config).channelCount;
        // Starting from 0 over 1, the first candidate wins the minimum whenever its period is
        // positive.
        int minBestK = 0;
        int minBestAvg = 1;
        // Starting from 255 over 0, a candidate takes the maximum only when its difference sum is
        // positive.
        int maxBestK = 255;
        int maxBestAvg = 0;
        for (int k2 = startPeriod; k2 <= maxPeriod; k2++) {
            int sum = 0;
            for (int n0 = 0; n0 < k2; n0++) {
                sum += Math.abs(samples[offset + n0] - samples[offset + k2 + n0]);
            }
            if (minBestK * sum < minBestAvg * k2) {
                minBestK = k2;
                minBestAvg = sum;
            }
            if (maxBestK * sum > maxBestAvg * k2) {
                maxBestK = k2;
                maxBestAvg = sum;
            }
        }
        // Keeps integer averages of the best and worst candidates for isPeriodValid, then returns
        // the best period.
        this.ratio = minBestAvg / minBestK;
        this.altRatio = maxBestAvg / maxBestK;
        return minBestK;
    }

    @Override
    public boolean isPeriodValid() {
        int i = this.ratio;
        // Rejects the period when the best ratio is zero, the config's enabled flag is zero, the
        // worst ratio exceeds three times the best, or twice the best is at most three times the
        // previous one; for example, best 10 and worst 31 fails.
        return (i == 0 || ((EngineConfig) this.config).enabled == 0 || this.altRatio > i * 3 || i * 2 <= this.previousRatio * 3) ? false : true;
    }

    @Override
    public void saveRatio() {
        this.previousRatio = this.ratio;
    }

    @Override
    public void flush() {
        // Resets all three ratios, so isPeriodValid returns false until a new search sets ratio
        // again.
        this.ratio = 0;
        this.altRatio = 0;
        this.previousRatio = 0;
    }
}
