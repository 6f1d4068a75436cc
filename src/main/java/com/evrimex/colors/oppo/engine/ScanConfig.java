/*
 * Immutable record of fourteen values: counts, sizes, a ScanMode, a float scale and further int
 * settings, all fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class ScanConfig {
    public final int count;
    public final ScanMode mode;

    public final int binderCount;
    public final int blockSize;
    public final int bufferSize;
    public final int cellSize;

    public final int channelCount;
    public final float scale;
    public final int engineId;
    public final int estimate;

    public final int factor;
    public final int filter;

    public final int codec;
    public final int collector;

    /**
     * Argument order differs from field order. codec and collector come eighth and ninth, before
     * scale, so positional callers must place them there.
     */
    public ScanConfig(int count, ScanMode mode, int binderCount, int blockSize, int bufferSize, int cellSize, int channelCount, int codec, int collector, float scale, int engineId, int estimate, int factor, int filter) {
        this.count = count;
        this.mode = mode;
        this.binderCount = binderCount;
        this.blockSize = blockSize;
        this.bufferSize = bufferSize;
        this.cellSize = cellSize;
        this.channelCount = channelCount;
        this.scale = scale;
        this.engineId = engineId;

        this.estimate = estimate;
        this.factor = factor;
        this.filter = filter;
        this.codec = codec;
        this.collector = collector;
    }

}
