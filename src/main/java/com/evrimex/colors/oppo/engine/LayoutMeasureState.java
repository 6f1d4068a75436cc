/*
 * Bundles seventeen constructor values into final fields. It also builds a Cursor wired to this
 * object and four of those inputs, and derives kernel from gridState and lookupCount from the
 * length of intPair.values. pack() selects an index on a DefaultPixelSource's provider and returns
 * two consecutive ints packed into one long.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;

import java.util.List;

public final class LayoutMeasureState {
    public final GridMeasureState gridState;
    public final long bufferOffset;
    public final boolean cellFlag;
    public final MeasurePacket packet;
    public final boolean filterEnabled;
    public final List frames;
    public final GraphicsLayerProvider layerProvider;
    public final CornerDetector detector;
    public final long collectorId;
    public final int detectorCount;
    public final int engineLevel;
    public final int estimateValue;
    public final SampleBuffer samples;
    public final IntArrayPair intPair;
    public final Cursor cursor;
    public final PixelSource pixelSource;
    public final LazyLayoutMeasureScopeImpl measureScope;
    public final GridKernel kernel;
    public final int lookupCount;
    public final int codecIndex;

    public LayoutMeasureState(GridMeasureState gridState,
                       SampleBufferImpl samples,
                       PixelSource pixelSource,
                       IntArrayPair intPair,
                       long bufferOffset, boolean cellFlag, LazyLayoutMeasureScopeImpl measureScope, int codecIndex, long collectorId, int detectorCount, int engineLevel, int estimateValue, MeasurePacket packet, boolean filterEnabled, List frames, GraphicsLayerProvider layerProvider, CornerDetector detector) {
        this.gridState = gridState;
        this.samples = samples;
        this.pixelSource = pixelSource;
        this.intPair = intPair;
        this.bufferOffset = bufferOffset;
        this.cellFlag = cellFlag;
        this.measureScope = measureScope;
        this.codecIndex = codecIndex;
        this.collectorId = collectorId;
        this.detectorCount = detectorCount;
        this.engineLevel = engineLevel;
        this.estimateValue = estimateValue;
        this.packet = packet;
        this.filterEnabled = filterEnabled;
        this.frames = frames;
        this.layerProvider = layerProvider;
        this.detector = detector;

        // The Cursor receives this before kernel and lookupCount are assigned, so its constructor
        // must not read them; it would see null and 0.
        this.cursor = new Cursor(this, cellFlag, pixelSource, measureScope, intPair);
        kernel = gridState.lookupCount;
        // This equals the number of entries in intPair.values, for example 8 for an eight-element
        // array.
        lookupCount = intPair.values.length;

    }


    /**
     * source must be a DefaultPixelSource, and select(index) is called only for its effect; index
     * plays no part in the result. With start 5 the result is 0x0000000500000006, and with
     * Integer.MAX_VALUE the low half wraps to 0x80000000.
     */
    public final long pack(PixelSource source, int index, int start) {
        ((DefaultPixelSource) source).items.provider.select(index);
        // start in the high half, start + 1 in the low half
        return ((long) start << 32) | ((start + 1) & 0xffffffffL);

    }
}
