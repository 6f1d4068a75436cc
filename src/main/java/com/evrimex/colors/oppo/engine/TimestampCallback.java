/*
 * Callback receiving a long timestamp along with a BitWriter argument.
 */
package com.evrimex.colors.oppo.engine;

public interface TimestampCallback {
    void onTimestamp(long timestamp, BitWriter holder);
}
