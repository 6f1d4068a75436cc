/*
 * Exposure provider with a fixed timeout that decides what to do with a failure from its kind code
 * alone.
 */
package com.evrimex.colors.oppo.engine;

public final class TimeoutExposureProvider implements ExposureProvider {
    public final long timeout;

    public TimeoutExposureProvider(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public final Exposure getExposure(FailureTracker state) {
        // Only kind 1, an invalid-argument failure, blocks; kinds 0 and 2 both buffer.
        return state.kind == 1 ? Exposure.BLOCK : Exposure.BUFFER;
    }

    @Override
    public final long getTimeout() {
        return this.timeout;
    }
}
