/*
 * Reports a stream's duration and seek points; isReady returns false unless an implementation
 * overrides it.
 */
package com.evrimex.colors.oppo.engine;

public interface StreamChannel {
    boolean isSeekable();

    long getDurationUs();

    SeekPointPair getSeekPoints(long n);

    default boolean isReady() {
        return false;
    }
}
