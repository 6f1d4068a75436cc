package com.evrimex.colors.oppo.engine;

/**
 * Holds a source and a job as given; neither is checked for null.
 */
public final class SourceJobPair {
    public final ChannelSource source;
    public final EngineJob job;

    public SourceJobPair(ChannelSource value1, EngineJob value2) {
        this.source = value1;
        this.job = value2;
    }
}
