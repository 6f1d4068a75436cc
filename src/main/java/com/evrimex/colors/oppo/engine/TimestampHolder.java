/*
 * Holds one long timestamp, fixed when the object is constructed.
 */
package com.evrimex.colors.oppo.engine;

public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
