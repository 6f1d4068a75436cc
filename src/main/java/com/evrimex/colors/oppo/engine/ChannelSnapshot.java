/*
 * Immutable copy of the eleven fields of a SnapshotSource, taken once in the constructor. Every
 * field is public and final, so readers see the values as they stood at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class ChannelSnapshot {
    public final String name;
    public final String arrayName;
    public final String binderName;
    public final String blockName;
    public final BufferHolder buffer;
    public final String cellName;
    public final Boolean channelFlag;
    public final Boolean codecFlag;
    public final Boolean collectorFlag;
    public final Integer detectorCount;
    public final Integer engineCount;

    /**
     * Each value is cast to the field's type, so a source field holding another type fails with
     * ClassCastException. The Boolean and Integer fields stay boxed and keep any null.
     */
    public ChannelSnapshot(SnapshotSource operator) {
        this.name = (String) operator.name;
        this.arrayName = (String) operator.arrayName;
        this.binderName = (String) operator.binderName;
        this.blockName = (String) operator.blockName;
        this.buffer = (BufferHolder) operator.buffer;
        this.cellName = (String) operator.cellName;
        this.channelFlag = (Boolean) operator.channelFlag;
        this.codecFlag = (Boolean) operator.codecFlag;
        this.collectorFlag = (Boolean) operator.collectorFlag;
        this.detectorCount = (Integer) operator.detectorCount;
        this.engineCount = (Integer) operator.engineCount;
    }
}
