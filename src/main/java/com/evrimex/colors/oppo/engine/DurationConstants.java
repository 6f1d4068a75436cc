/*
 * Holds the constant DEFAULT_VALUE of 0. Its static initializer also builds four ThreadLocal
 * instances.
 */
package com.evrimex.colors.oppo.engine;

public abstract class DurationConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The array is local to the initializer, so these four ThreadLocals cannot be reached once
        // it ends.
        ThreadLocal[] threadLocalArr = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocalArr[i] = new ThreadLocal<>();
        }
    }
}
