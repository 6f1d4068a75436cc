/*
 * Declares an empty final class with no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

public final class FilterTracker implements EngineTaskHandle {

    public final UnaryFunction function;
    public final TaskTracker tracker;
    public TrackerFilter filter;
    public volatile FrameId frameId;
    public volatile Long cachedLong;
    public final Integer index;
    public final Long size;

    public FilterTracker(UnaryFunction function, Integer index, Long size) {
        this.function = function;
        this.index = index;
        this.size = size;
        // Each instance gets its own tracker, so statuses never mix between trackers.
        tracker = new TaskTracker();
    }

    public FilterTracker(Map map) {
    	// Map-based constructor wraps the map in a LambdaSwitchFunction of kind 16 and leaves
    	// index and size null.
    	this(new LambdaSwitchFunction(map, (byte) 16), null, null);
    }

    @Override
    public void cancel() {
        // The getClass call only dereferences the companion, throwing NullPointerException if it
        // is null.
        AutoResultCompanion.Companion.getClass();
        Result3AStatus status = new Result3AStatus(3, null);
        tracker.track(status);
    }

    @Override
    public void complete() {
        AutoResultCompanion.Companion.getClass();
        Result3AStatus status = new Result3AStatus(3, null);
        tracker.track(status);
    }

    @Override
    public void dispose() {
        AutoResultCompanion.Companion.getClass();
        Result3AStatus status = new Result3AStatus(3, null);
        tracker.track(status);
    }
}
