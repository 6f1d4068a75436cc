/*
 * Groups mutable feature flags, an option set and integer sizes and counts into one plain holder
 * with no logic. Fields start at false, 0 or null until callers set them.
 */
package com.evrimex.colors.oppo.engine;

public final class ProcessingOptions {
    public boolean enabled;
    public boolean codecEnabled;
    public boolean detectorEnabled;
    public boolean engineEnabled;
    public boolean collectorEnabled;
    public boolean active;
    public OptionSet options;
    public int bufferSize;
    public int filterSize;
    public int cellSize;
    public int blockSize;
    public int gridSize;
    public int frameCount;
    public int channelCount;
    public int factor;
    public int estimatorCount;
}
