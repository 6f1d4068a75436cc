package com.evrimex.colors.oppo.engine;

/**
 * Source of samples that is polled for readiness, read into a buffer, advanced to a microsecond
 * position and flushed.
 */
public interface MediaSource {

    boolean isReady();

    int transfer(
        MultiRoleHolder formatHolder, SampleBuffer buffer, int loadingRequired);

    int advance(long positionUs);

    void flush();

    default int getPriority() {
        return 0;
    }


}
