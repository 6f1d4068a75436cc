/*
 * Holds one shared instance with no state, created at class load.
 */
package com.evrimex.colors.oppo.engine;

public final class Sentinel {
    public static final Sentinel INSTANCE;

    static {
        INSTANCE = new Sentinel();
    }
}
