/*
 * Extends BaseUnit with a mutable timestamp field, passing currentTime to the superclass
 * constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class TimedUnit extends BaseUnit {
    public long timestamp;

    public TimedUnit(int currentTime) {
        super(currentTime);
    }
}
