package com.evrimex.colors.oppo.engine;

/**
 * Marks a value of a LatestValueDispatcher as a failure: the dispatcher reports such a value
 * through the observer's onError instead of onNext.
 */
public final class FailedValue {
    public final Throwable error;

    public FailedValue(Throwable error) {
        this.error = error;
    }
}
