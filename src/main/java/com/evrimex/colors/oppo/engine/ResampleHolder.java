package com.evrimex.colors.oppo.engine;

/**
 * ResampleHolder - holds a shared keyed provider instance.
 */
public final class ResampleHolder {
    /**
     * Created once during class initialisation and shared by every caller.
     */
    public static final KeyedProvider solver;

    public static final ResampleHolder INSTANCE = new ResampleHolder();

    static {
        KeyedProvider s = new KeyedProvider((byte) 24);
        solver = s;
    }
}
