/*
 * Immutable pair of a long timestamp and a ScaleSpec.
 */
package com.evrimex.colors.oppo.engine;

public final class TimedValue2 {

    public final long timestamp;
    public final ScaleSpec scale;

    public TimedValue2(long timestamp, ScaleSpec scale) {
        this.timestamp = timestamp;
        this.scale = scale;
    }


}
