/*
 * A TriSource over TimedUnit2, SourceInput and TrackerOutput that adds tick(long).
 */
package com.evrimex.colors.oppo.engine;

public interface TrackerSource extends TriSource<TimedUnit2, SourceInput, TrackerOutput> {
    void tick(long j);
}
