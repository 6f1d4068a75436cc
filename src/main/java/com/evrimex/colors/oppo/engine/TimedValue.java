/*
 * Holds an ObjectArrayList of values given at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class TimedValue {
    public final ObjectArrayList values;

    public TimedValue(long timeMs, ObjectArrayList values) {
        this.values = values;
    }
}
