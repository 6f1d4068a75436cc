/*
 * Declares an abstract task with a run method and two long fields, timestamp and interval.
 */
package com.evrimex.colors.oppo.engine;

public abstract class TimedTask {
    public long timestamp;
    public long interval;

    public abstract void run();
}
