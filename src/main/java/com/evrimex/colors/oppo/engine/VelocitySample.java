/*
 * Plain mutable holder whose public fields are read and written directly; it has no methods and
 * checks no values.
 */
package com.evrimex.colors.oppo.engine;

/**
 * One slot of VelocityTracker's ring of 20 samples: the time in milliseconds and the position on
 * the axis at that time. Slots are created empty and overwritten in place as the ring wraps.
 */
public final class VelocitySample {
    public long timeMs;
    public float position;
}
