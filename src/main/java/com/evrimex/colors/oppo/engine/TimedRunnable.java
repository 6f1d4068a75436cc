/*
 * Abstract Runnable carrying a mutable time and enabled flag; subclasses supply run.
 */
package com.evrimex.colors.oppo.engine;

public abstract class TimedRunnable implements Runnable {
    public long time;
    public boolean enabled;

    public TimedRunnable(long time, boolean enabled) {
        this.time = time;
        this.enabled = enabled;
    }
}
