package com.evrimex.colors.oppo.engine;

/**
 * Holds two constants, built when the class first loads.
 */
public abstract class WorkerRegistry {
    public static final KeyedUnit array;
    public static final KeyedUnit primary;

    static {
        primary = new KeyedUnit(-155196991, false, new TrackerCode((byte) 29));
        array = new KeyedUnit(-942620259, false, new VectorCode((byte) 10));
    }
}
