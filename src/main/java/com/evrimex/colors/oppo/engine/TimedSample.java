/*
 * Plain mutable holder for a time value and a float value, with no behavior.
 */
package com.evrimex.colors.oppo.engine;

public final class TimedSample {
    public long time;
    public float value;
}
