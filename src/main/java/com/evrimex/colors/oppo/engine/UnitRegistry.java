package com.evrimex.colors.oppo.engine;

/**
 * Holds a single constant, built when the class first loads.
 */
public abstract class UnitRegistry {
    public static final KeyedUnit primary;

    static {
        primary = new KeyedUnit(1186695796, false, new TrackerCode((byte) 2));
    }
}
