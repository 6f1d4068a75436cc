/*
 * Immutable bundle of nineteen settings (fifteen ints, one float and three booleans), each stored
 * once by the single constructor and read directly through public final fields; nothing in this
 * class derives one setting from another.
 */
package com.evrimex.colors.oppo.engine;

public final class AnamorphicOptions {
    public final int scale;
    public final int count;
    public final int offset;
    public final int blockSize;
    public final int bufferSize;
    public final int cellSize;
    public final float channelWeight;
    public final int codecId;
    public final int collectorLimit;
    public final boolean detectorEnabled;
    public final boolean engineEnabled;
    public final int estimatorDepth;
    public final int factor;
    public final int filterSize;
    public final boolean frameEnabled;
    public final int gridSize;
    public final int holderCount;
    public final int index;
    public final int kernelSize;

    /**
     * Arguments map to fields strictly by position, in declaration order; because fifteen of them
     * are int, swapping two int arguments at a call site still compiles and silently stores each
     * value in the other's field.
     */
    public AnamorphicOptions(
        int scale,
        int count,
        int offset,
        int blockSize,
        int bufferSize,
        int cellSize,
        float channelWeight,
        int codecId,
        int collectorLimit,
        boolean detectorEnabled,
        boolean engineEnabled,
        int estimatorDepth,
        int factor,
        int filterSize,
        boolean frameEnabled,
        int gridSize,
        int holderCount,
        int index,
        int kernelSize
    ) {
        // Each argument is copied straight into its field, so a zero, negative or out-of-range
        // value passes through unchanged to whatever reads it.
        this.scale = scale;
        this.count = count;
        this.offset = offset;
        this.blockSize = blockSize;
        this.bufferSize = bufferSize;
        this.cellSize = cellSize;
        this.channelWeight = channelWeight;
        this.codecId = codecId;
        this.collectorLimit = collectorLimit;
        this.detectorEnabled = detectorEnabled;
        this.engineEnabled = engineEnabled;
        this.estimatorDepth = estimatorDepth;
        this.factor = factor;
        this.filterSize = filterSize;
        this.frameEnabled = frameEnabled;
        this.gridSize = gridSize;
        this.holderCount = holderCount;
        this.index = index;
        this.kernelSize = kernelSize;
    }
}
