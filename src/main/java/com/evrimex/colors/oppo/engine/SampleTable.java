/*
 * Holds seven values fixed at construction: decode times, sample sizes, a sample number, chunk
 * offsets, sample counts, a duration and a timescale. Arrays are kept by reference, so later
 * changes by callers show through.
 */
package com.evrimex.colors.oppo.engine;

public final class SampleTable {
    public final long[] chunkOffsets;
    public final long[] decodeTimes;
    public final long duration;
    public final int[] sampleCount;
    public final int sampleNum;
    public final int[] sampleSize;
    public final long timescale;

    public SampleTable(long[] decodeTimes, int[] sampleSize, int sampleNum, long[] chunkOffsets, int[] sampleCount, long duration, long timescale) {
        this.decodeTimes = decodeTimes;
        this.sampleSize = sampleSize;
        this.sampleNum = sampleNum;
        this.chunkOffsets = chunkOffsets;
        this.sampleCount = sampleCount;
        this.duration = duration;
        this.timescale = timescale;
    }
}
