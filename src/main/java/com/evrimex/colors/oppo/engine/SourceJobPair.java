/*
 * Pairs a ChannelSource with a coroutine Job in two public final fields that the constructor sets
 * once.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.Job;

/**
 * Holds a source and a job as given; neither is checked for null.
 */
public final class SourceJobPair {
    public final ChannelSource source;
    public final Job job;

    public SourceJobPair(ChannelSource value1, Job value2) {
        this.source = value1;
        this.job = value2;
    }
}
