/*
 * Contract for recording samples and reading back a timestamp, a count and values.
 */
package com.evrimex.colors.oppo.engine;

public interface TimestampedSource {
    void record(SampleInput sample);
    long getTimestamp();
    int count();
    ArrayMapHolder values();
}
