package com.evrimex.colors.oppo.engine;

/**
 * Four constants that mix ArrayCode tags 4 and 5 with StageCode tags 21 and 22.
 */
public abstract class WeightRegistry {
    public static final KeyedUnit block;
    public static final KeyedUnit binder;
    public static final KeyedUnit array;
    public static final KeyedUnit primary;

    static {
        primary = new KeyedUnit(1982555079, false, new ArrayCode((byte) 4));
        array = new KeyedUnit(1106318099, false, new StageCode((byte) 21));
        binder = new KeyedUnit(295896417, false, new StageCode((byte) 22));
        block = new KeyedUnit(522475722, false, new ArrayCode((byte) 5));
    }
}
